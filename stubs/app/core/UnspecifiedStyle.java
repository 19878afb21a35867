// Stand-in for TextForegroundStyle.Unspecified (renamed): no colour (Color.Unspecified) and no brush.
package app.core;

public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override public float getAlpha() { return Float.NaN; }

    @Override public long getRawValue() { return Color.UNSPECIFIED; }

    @Override public ForegroundStyle resolve(ValueSupplier supplier) { return (ForegroundStyle) supplier.invoke(); }

    @Override public PaintBrush getBrush() { return null; }

    @Override public ForegroundStyle mergeWith(ForegroundStyle other) { return other; }
}
