// Stand-in for androidx.compose.ui.text.font.FontKt.Font(resId, weight) (renamed holder).
package app.core;

public final class FontLoader {
    public static FontResource load(int resId, FontWeight weight) { return new FontResource(resId, weight); }
}
