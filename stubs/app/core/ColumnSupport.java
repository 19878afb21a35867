// Stand-in for androidx.compose.foundation.layout.ColumnKt (renamed holder): columnMeasurePolicy.
package app.core;

public final class ColumnSupport {
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new ColumnPolicy(arrangement, alignment); }
}
