// Stand-in for androidx.compose.ui.graphics.Color (renamed): a boxed packed colour. An sRGB colour packs its
// ARGB int in the high 32 bits (colour-space id 0 in the low bits); 16 is Color.Unspecified.
package app.core;

public class Color {
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 16L;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long BLACK = 0xFF000000L << 32;

    public final long value;

    public Color(long value) { this.value = value; }

    /** The packed colour of an ARGB int, e.g. 0x8C000000 (55% black). */
    public static long fromArgb(long argb) { return (argb & 0xFFFFFFFFL) << 32; }

    public static int toArgb(long color) { return (int) (color >>> 32); }

    public static float alpha(long color) { return (color >>> 56) / 255.0F; }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) return color;
        long a = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255.0F);
        return (a << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }

    /** Channel-wise linear mix: fraction 0 gives start, 1 gives stop. */
    public static long lerp(float fraction, long start, long stop) {
        // Mixes the sRGB channels directly, where Compose's lerp converts both colours to Oklab
        // and mixes there, so midpoints differ.
        int a = toArgb(start), b = toArgb(stop);
        long out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int x = a >>> shift & 0xFF, y = b >>> shift & 0xFF;
            out |= (long) Math.round(x + (y - x) * fraction) << shift;
        }
        return fromArgb(out);
    }

    public static String describe(long color) {
        if (color == UNSPECIFIED) return "Color.Unspecified";
        int argb = toArgb(color);
        return "Color(" + (argb >> 16 & 0xFF) / 255F + ", " + (argb >> 8 & 0xFF) / 255F + ", " + (argb & 0xFF) / 255F + ", " + alpha(color) + ", sRGB IEC61966-2.1)";
    }

    @Override public boolean equals(Object o) { return o instanceof Color && ((Color) o).value == value; }

    @Override public int hashCode() { return Long.hashCode(value); }

    @Override public String toString() { return describe(value); }
}
