// Stand-in for androidx.compose.ui.BiasAlignment (renamed): a 2D alignment by horizontal and vertical bias
// (-1 start/top, 0 centre, 1 end/bottom). Sizes and offsets pack width/x high and height/y low.
package app.core;

public final class AlignmentSpec implements TimeAdjuster, BoxAlign, BiasAlignment {
    public static final AlignmentSpec TopStart = new AlignmentSpec(-1, -1), TopCenter = new AlignmentSpec(0, -1), TopEnd = new AlignmentSpec(1, -1),
            CenterStart = new AlignmentSpec(-1, 0), Center = new AlignmentSpec(0, 0), CenterEnd = new AlignmentSpec(1, 0),
            BottomStart = new AlignmentSpec(-1, 1), BottomCenter = new AlignmentSpec(0, 1), BottomEnd = new AlignmentSpec(1, 1);

    public final float horizontalBias, verticalBias;

    public AlignmentSpec(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Alignment.align(size, space, layoutDirection): the packed offset of size inside space. */
    @Override public long adjust(long size, long space, LayoutDirection direction) {
        int x = HorizontalAlign.offset(horizontalBias, (int) (size >> 32), (int) (space >> 32), direction);
        int y = HorizontalAlign.offset(verticalBias, (int) size, (int) space, LayoutDirection.Ltr);
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    /**
     * Compares with ==, so 0 and -0 are equal and NaN is never equal; a Kotlin data class such as
     * BiasAlignment uses Float.compare.
     */
    @Override public boolean equals(Object o) { return o instanceof AlignmentSpec && ((AlignmentSpec) o).horizontalBias == horizontalBias && ((AlignmentSpec) o).verticalBias == verticalBias; }

    @Override public int hashCode() { return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias); }

    @Override public String toString() { return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")"; }
}
