// Stand-in for RowKt (obfuscated holder): a = rowMeasurePolicy; forwards to RowSupport.
package app.core;

public final class bm1 {
    public static RowPolicy a(Object arrangement, Object alignment, UiComposer composer, int changed) { return RowSupport.rowMeasurePolicy(arrangement, alignment, composer, changed); }
}
