// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (renamed): the row's arrangement and
// vertical alignment, kept on the node (nothing measures).
package app.core;

public final class RowPolicy implements RowMeasurePolicy {
    public final Object arrangement, alignment;

    public RowPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override public boolean equals(Object o) { return o instanceof RowPolicy && ((RowPolicy) o).arrangement.equals(arrangement) && java.util.Objects.equals(((RowPolicy) o).alignment, alignment); }

    @Override public int hashCode() { return arrangement.hashCode() * 31 + java.util.Objects.hashCode(alignment); }

    @Override public String toString() { return "Row(" + arrangement + ", " + alignment + ")"; }
}
