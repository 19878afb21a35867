// Stand-in for RowKt.rowMeasurePolicy under a renamed holder; forwards to RowSupport.
package app.core;

public final class RowLayouts {
    public static RowPolicy policy(Object arrangement, Object alignment, UiComposer composer, int changed) { return RowSupport.rowMeasurePolicy(arrangement, alignment, composer, changed); }

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return RowSupport.rowMeasurePolicy(arrangement, alignment, composer, changed); }
}
