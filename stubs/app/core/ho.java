// Stand-in for ColumnKt (obfuscated holder): a = columnMeasurePolicy; forwards to ColumnSupport.
package app.core;

public final class ho {
    public static ColumnPolicy a(Object arrangement, Object alignment, UiComposer composer, int changed) { return ColumnSupport.columnMeasurePolicy(arrangement, alignment, composer, changed); }
}
