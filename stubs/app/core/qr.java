// Stand-in for androidx.compose.ui.unit.Constraints helpers (obfuscated holder): c = hasBoundedWidth.
package app.core;

public final class qr {
    public static boolean c(long constraints) { return ConstraintPacker.maxWidth(constraints) != Integer.MAX_VALUE; }
}
