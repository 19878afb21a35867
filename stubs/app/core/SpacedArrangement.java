// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (renamed): children placed one after
// another with space dp between them; the alignment function (size, layoutDirection) -> offset places the group.
package app.core;

public class SpacedArrangement implements HorizontalArranger, VerticalArranger {
    public final float space;
    public final Function2 alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = (Function2) alignment;
    }

    @Override public void arrangeHorizontal(UnitConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int gap = density.roundDpToPx(space), pos = 0, last = 0;
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        for (int i = 0; i < sizes.length; i++) {
            int index = rtl ? sizes.length - 1 - i : i;
            outPositions[index] = Math.min(pos, totalSize - sizes[index]);
            last = Math.min(gap, totalSize - outPositions[index] - sizes[index]);
            pos = outPositions[index] + sizes[index] + last;
        }
        int shift = alignment == null ? 0 : ((Number) alignment.invoke(totalSize - (pos - last), layoutDirection)).intValue();
        for (int i = 0; i < outPositions.length; i++) outPositions[i] += shift;
    }

    @Override public void arrangeVertical(UnitConverter density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeHorizontal(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    /**
     * Equality and hashing here use only space, so spacings with different alignments match,
     * unlike Compose's SpacedAligned, which also compares alignment and mirroring.
     */
    @Override public boolean equals(Object o) { return o instanceof SpacedArrangement && ((SpacedArrangement) o).space == space; }

    @Override public int hashCode() { return Float.hashCode(space); }

    @Override public String toString() { return "Arrangement#spacedAligned(" + space + ")"; }
}
