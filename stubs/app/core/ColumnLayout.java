// Stand-in for ColumnKt.columnMeasurePolicy under a renamed holder; forwards to ColumnSupport.
package app.core;

public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return ColumnSupport.columnMeasurePolicy(arrangement, alignment, composer, changed); }
}
