// Stand-in for androidx.compose.ui.unit.TextUnitKt (renamed holder): packed text units (type in the high
// 32 bits: 1 sp, 2 em; the float in the low 32 bits).
package app.core;

public final class TextUnits {
    public static final long SP = 1L << 32, EM = 2L << 32;

    public static long sp(int value) { return em(value, SP); }

    public static long sp(float value) { return em(value, SP); }

    /** TextUnit(value, type): packs a float with the given unit type. */
    public static long em(float value, long type) { return type | Float.floatToRawIntBits(value) & 0xFFFFFFFFL; }

    public static float value(long unit) { return Float.intBitsToFloat((int) unit); }

    static String describe(long unit) {
        long type = unit & 0xFF00000000L;
        return type == SP ? value(unit) + ".sp" : type == EM ? value(unit) + ".em" : "Unspecified";
    }
}
