// Stand-in for androidx.compose.ui.unit.TextUnitKt.getSp (renamed holder); forwards to TextUnits.
package app.core;

public final class Sizes {
    public static long sp(int value) { return TextUnits.sp(value); }
}
