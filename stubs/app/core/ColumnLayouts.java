// Stand-in for ColumnKt.columnMeasurePolicy under a renamed holder; forwards to ColumnSupport.
package app.core;

public final class ColumnLayouts {
    public static ColumnPolicy policy(Object arrangement, Object alignment, UiComposer composer, int changed) { return ColumnSupport.columnMeasurePolicy(arrangement, alignment, composer, changed); }

    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return ColumnSupport.columnMeasurePolicy(arrangement, alignment, composer, changed); }
}
