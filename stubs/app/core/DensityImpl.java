// Stand-in for androidx.compose.ui.unit.DensityImpl: dp, sp and px conversions for the
// first commit's UnitConverter (= Density). dp and sp are floats or packed TextUnits; px ints or floats.
package app.core;

public final class DensityImpl implements UnitConverter {
    public final float density, fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Int px to dp. */
    public float j0(int px) { return px / density; }

    @Override public long normalizeSp(long value) { return value; }

    @Override public float spToDp(long value) { return TextUnits.value(value) * fontScale; }

    @Override public long dpToSp(float value) { return TextUnits.sp(value / fontScale); }

    @Override public int roundDpToPx(float value) { float px = value * density; return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px); }

    @Override public float dpToPxFloat(float value) { return value * density; }

    @Override public float spToPx(long value) { return spToDp(value) * density; }

    @Override public float intToDp(int value) { return value / density; }

    @Override public float pxToDp(float value) { return value / density; }

    @Override public float getDensity() { return density; }

    @Override public float getFontScale() { return fontScale; }

    /** A packed DpSize to a packed Size in px. */
    @Override public long toDpSize(long value) {
        float w = Float.intBitsToFloat((int) (value >> 32)) * density, h = Float.intBitsToFloat((int) value) * density;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xFFFFFFFFL;
    }
}
