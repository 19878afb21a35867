// Stand-in for androidx.compose.ui.BiasAlignment.Vertical (renamed): a vertical bias.
package app.core;

public final class VerticalAlign implements VerticalAlignment {
    public static final VerticalAlign Top = new VerticalAlign(-1), CenterVertically = new VerticalAlign(0), Bottom = new VerticalAlign(1);

    public final float bias;

    public VerticalAlign(float bias) { this.bias = bias; }

    /** Alignment.Vertical.align(size, space). */
    public int align(int size, int space) { return HorizontalAlign.offset(bias, size, space, LayoutDirection.Ltr); }

    /**
     * Unlike Compose's data class, compares bias with ==, so NaN never equals itself.
     */
    @Override public boolean equals(Object o) { return o instanceof VerticalAlign && ((VerticalAlign) o).bias == bias; }

    @Override public int hashCode() { return Float.hashCode(bias); }

    @Override public String toString() { return "Vertical(bias=" + bias + ")"; }
}
