// Stand-in for androidx.compose.ui.graphics.Color under a renamed name; alias of Color.
package app.core;

public final class ColorValue extends Color {
    public ColorValue(long value) { super(value); }

    public static long withAlpha(float alpha, long color) { return Color.withAlpha(alpha, color); }
}
