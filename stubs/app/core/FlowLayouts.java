// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt (renamed holder): FlowRow emits one node holding
// its children (nothing measures, so nothing wraps).
package app.core;

public final class FlowLayouts {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content); content is (scope, composer, changed). */
    public static void FlowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment, int maxItemsInEachRow, int maxLines, Object content, UiComposer composer, int changed, int defaults) {
        // itemAlignment, maxItemsInEachRow and maxLines are ignored here, though Compose's FlowRow
        // applies them.
        UiNode.emit(composer, Modifier.materialize(composer, modifier), new RowPolicy(horizontalArrangement, verticalArrangement), null,
                () -> ((Function3) content).invoke(RowScopeValue.INSTANCE, composer, 6));
    }
}
