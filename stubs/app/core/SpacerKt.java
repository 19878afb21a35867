// Stand-in for androidx.compose.foundation.layout.SpacerKt: Spacer(modifier) emits one leaf node.
package app.core;

public final class SpacerKt {
    public static void Spacer(UiComposer composer, Object modifier) {
        UiNode.emit(composer, Modifier.materialize(composer, modifier), MeasurePolicyStub.SPACER, null, null);
    }

    /** The outlined end(isNode) + Spacer(Modifier.height(dp)) of a column's children. */
    public static void endWithHeightSpacer(UiComposer composer, boolean isNode, Object modifier, float height) {
        composer.end(isNode);
        Spacer(composer, ModifierExtensions.height((Modifier) modifier, height));
    }

    /** The outlined end(isNode) + Spacer(Modifier.width(dp)) of a row's children. */
    public static void endWithWidthSpacer(UiComposer composer, boolean isNode, Object modifier, float width) {
        composer.end(isNode);
        Spacer(composer, ModifierExtensions.width((Modifier) modifier, width));
    }

    /** The outlined startReplaceGroup(key) + Spacer(Modifier.height(dp)). */
    public static void startGroupWithHeightSpacer(UiComposer composer, int key, Object modifier, float height) {
        composer.startReplaceGroup(key);
        Spacer(composer, ModifierExtensions.height((Modifier) modifier, height));
    }
}
