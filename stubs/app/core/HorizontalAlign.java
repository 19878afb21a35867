// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (renamed): a horizontal bias.
package app.core;

public final class HorizontalAlign {
    public static final HorizontalAlign Start = new HorizontalAlign(-1), CenterHorizontally = new HorizontalAlign(0), End = new HorizontalAlign(1);

    public final float bias;

    public HorizontalAlign(float bias) { this.bias = bias; }

    /** Alignment.Horizontal.align(size, space, layoutDirection). */
    public int align(int size, int space, LayoutDirection direction) { return offset(bias, size, space, direction); }

    static int offset(float bias, int size, int space, LayoutDirection direction) {
        float resolved = direction == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2.0F * (1 + resolved));
    }

    /**
     * Bias is compared with primitive ==, so 0 and -0 match and NaN never matches itself;
     * Compose's data-class equality uses Float.compare, which does the opposite.
     */
    @Override public boolean equals(Object o) { return o instanceof HorizontalAlign && ((HorizontalAlign) o).bias == bias; }

    @Override public int hashCode() { return Float.hashCode(bias); }

    @Override public String toString() { return "Horizontal(bias=" + bias + ")"; }
}
