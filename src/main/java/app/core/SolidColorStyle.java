/*
 * Foreground style for one solid color stored as a packed long, with no brush. The alpha is read
 * from the packed value, and equality and hashing use that same value.
 */
package app.core;

public final class SolidColorStyle implements ForegroundStyle {
    public final long packedColor;

    public SolidColorStyle(final long packedColor) {
        this.packedColor = packedColor;
        boolean unspecified = true;
        // Only the value 16 is refused, through Requirements.fail; the message calls that value
        // unspecified.
        if (packedColor != 16L) {
            unspecified = false;
        }
        if (unspecified) {
            Requirements.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return Colors.alpha(this.packedColor);
    }

    @Override
    public final long getRawValue() {
        return this.packedColor;
    }

    @Override
    public final ForegroundStyle resolve(final ValueSupplier supplier) {
        // Falls back to the supplier only when this style equals UnspecifiedStyle.INSTANCE;
        // otherwise it returns itself unchanged.
        return this.equals(UnspecifiedStyle.INSTANCE) ? ((ForegroundStyle) supplier.invoke()) : this;
    }

    @Override
    public final PaintBrush getBrush() {
        // A solid color carries no brush, so callers get null.
        return null;
    }

    @Override
    public final ForegroundStyle mergeWith(final ForegroundStyle other) {
        // Merging is delegated to CommonUtils.mergeStyles, with this style passed first.
        return CommonUtils.mergeStyles(this, other);
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SolidColorStyle)) {
            return false;
        }
        final long packedColor = ((SolidColorStyle) o).packedColor;
        final int marker = Colors.MARKER;
        // Compares through PackedValues.equal rather than ==.
        return PackedValues.equal(this.packedColor, packedColor);
    }

    public final int hashCode() {
        final int marker = Colors.MARKER;
        return CommonUtils.hashLong(this.packedColor);
    }

    public final String toString() {
        return SupportUtils.concat3("ColorStyle(value=", Colors.describe(this.packedColor), ")");
    }
}
