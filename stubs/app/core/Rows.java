// Stand-in for RowKt.rowMeasurePolicy under a renamed holder; forwards to RowSupport.
package app.core;

public final class Rows {
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return RowSupport.rowMeasurePolicy(arrangement, alignment, composer, changed); }
}
