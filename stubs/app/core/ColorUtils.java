// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) under a renamed holder; forwards to Color.
package app.core;

public final class ColorUtils {
    public static long withAlpha(float alpha, long color) { return Color.withAlpha(alpha, color); }
}
