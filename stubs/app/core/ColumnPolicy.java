// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (renamed): the column's arrangement and
// horizontal alignment, kept on the node (nothing measures).
package app.core;

public final class ColumnPolicy implements ColumnMeasurePolicy {
    public final Object arrangement, alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override public boolean equals(Object o) { return o instanceof ColumnPolicy && ((ColumnPolicy) o).arrangement.equals(arrangement) && java.util.Objects.equals(((ColumnPolicy) o).alignment, alignment); }

    @Override public int hashCode() { return arrangement.hashCode() * 31 + java.util.Objects.hashCode(alignment); }

    @Override public String toString() { return "Column(" + arrangement + ", " + alignment + ")"; }
}
