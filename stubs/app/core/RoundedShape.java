// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (renamed): one corner size, in dp or percent.
package app.core;

public final class RoundedShape implements CornerShape, RoundedCornerShape {
    public final float size;
    public final boolean percent;

    public RoundedShape(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    @Override public boolean equals(Object o) { return o instanceof RoundedShape && ((RoundedShape) o).size == size && ((RoundedShape) o).percent == percent; }

    @Override public int hashCode() { return Float.hashCode(size) * 31 + (percent ? 1 : 0); }

    /**
     * Shows a single size, such as RoundedCornerShape(8.0.dp), while Compose's text lists all four
     * corners.
     */
    @Override public String toString() { return "RoundedCornerShape(" + size + (percent ? "%" : ".dp") + ")"; }
}
