// Stand-in for kotlin.math.MathKt.roundToLong and Compose's Size.minDimension (renamed).
package app.core;

public final class MathUtils {
    public static long toLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The smaller of a packed Size's width (high 32 bits) and height (low 32 bits). */
    public static float minDimension(long packedSize) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (packedSize >> 32))), Math.abs(Float.intBitsToFloat((int) packedSize)));
    }
}
