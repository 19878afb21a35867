// Stand-in for ColumnKt.columnMeasurePolicy under a renamed holder; forwards to ColumnSupport.
package app.core;

public final class Columns {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return ColumnSupport.columnMeasurePolicy(arrangement, alignment, composer, changed); }
}
