// Stand-in for androidx.compose.ui.unit.TextUnitKt (obfuscated holder): b = sp(int).
package app.core;

public final class m22 {
    public static long b(int value) { return TextUnits.sp(value); }
}
