// Stand-in for androidx.compose.ui.unit.Constraints helpers (obfuscated holder): c = hasBoundedWidth,
// g = maxWidth.
package app.core;

public final class qr {
    public static boolean c(long constraints) { return ConstraintPacker.maxWidth(constraints) != Integer.MAX_VALUE; }

    public static int g(long constraints) { return ConstraintPacker.maxWidth(constraints); }
}
