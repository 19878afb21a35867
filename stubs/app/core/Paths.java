// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (renamed holder): Path().
package app.core;

public final class Paths {
    public static PathBuilder create() { return new PathBuilder(); }
}
