// Stand-in for androidx.compose.ui.graphics.Color helpers (obfuscated holder): b = copy(alpha), c = White.
package app.core;

public final class xn {
    public static final long c = Color.WHITE;

    public static long b(float alpha, long color) { return Color.withAlpha(alpha, color); }
}
