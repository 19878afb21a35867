// Stand-in for androidx.compose.ui.geometry.Offset helpers (renamed holder): packed float x high, y low. The
// two-argument distance is ContentScale's fit scale of a source size inside a destination size.
package app.core;

public final class OffsetMath {
    static float x(long v) { return Float.intBitsToFloat((int) (v >> 32)); }

    static float y(long v) { return Float.intBitsToFloat((int) v); }

    public static long minus(long a, long b) {
        return (long) Float.floatToRawIntBits(x(a) - x(b)) << 32 | Float.floatToRawIntBits(y(a) - y(b)) & 0xFFFFFFFFL;
    }

    public static float distance(long offset) { return (float) Math.hypot(x(offset), y(offset)); }

    /**
     * Only the smaller ratio comes back, as a float. ContentScale.Fit in Compose packs that same
     * ratio into a ScaleFactor for both axes.
     */
    public static float distance(long srcSize, long dstSize) { return Math.min(x(dstSize) / x(srcSize), y(dstSize) / y(srcSize)); }
}
