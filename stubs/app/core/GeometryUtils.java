// Stand-in for androidx.compose.ui.geometry.CornerRadius helpers (renamed holder): shrink both packed radii.
package app.core;

public final class GeometryUtils {
    public static long shrink(float value, long cornerRadius) {
        float x = Math.max(0F, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0F, Float.intBitsToFloat((int) cornerRadius) - value);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
