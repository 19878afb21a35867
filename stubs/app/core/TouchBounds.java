// Stand-in for androidx.compose.ui.input.pointer.DpTouchBoundsExpansion (renamed): dp added on each side.
package app.core;

public final class TouchBounds {
    public final float start, top, end, bottom;
    public final boolean layoutDirectionAware;

    public TouchBounds(float start, float top, float end, float bottom, boolean layoutDirectionAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.layoutDirectionAware = layoutDirectionAware;
    }

    @Override public boolean equals(Object o) {
        return o instanceof TouchBounds && ((TouchBounds) o).start == start && ((TouchBounds) o).top == top && ((TouchBounds) o).end == end && ((TouchBounds) o).bottom == bottom && ((TouchBounds) o).layoutDirectionAware == layoutDirectionAware;
    }

    @Override public int hashCode() { return java.util.Objects.hash(start, top, end, bottom, layoutDirectionAware); }
}
