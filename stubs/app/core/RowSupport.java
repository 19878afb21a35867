// Stand-in for androidx.compose.foundation.layout.RowKt (renamed holder): rowMeasurePolicy.
package app.core;

public final class RowSupport {
    /**
     * Builds a fresh policy on each call, while Compose remembers it.
     */
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new RowPolicy(arrangement, alignment); }
}
