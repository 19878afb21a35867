// Stand-in for a measure-policy holder that PointsPage names ColumnKt.rememberColumnMeasurePolicy. Its callers
// lay children side by side (width spacers, a weight(1) gap; CenterVertically's flag 48), so it is
// RowKt.rowMeasurePolicy; forwards to RowSupport.
package app.core;

public final class ColumnKt {
    public static RowPolicy rememberColumnMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return RowSupport.rowMeasurePolicy(arrangement, alignment, composer, changed); }
}
