// Stand-in for androidx.compose.runtime.Updater (renamed; also NodeUpdater, NodeUpdates, UiHelpers.setProperty):
// applies a node setter to the node of the current node group through the composer's applier.
package app.core;

public final class Updater {
    /**
     * Unlike Compose's Updater.set, always applies the setter, with no remembered-value check.
     */
    public static void set(Object value, Object setter, Object composer) {
        ((UiComposer) composer).applier.updateNode(value, (ComposableFunction2) setter);
    }

    /** Makes the current node carry the composer's current compound key hash (updateKeyHashIfNeeded). */
    public static void applyKeyHash(Object composer) {
        UiComposer c = (UiComposer) composer;
        int hash = Long.hashCode(c.compositeKeyHash);
        if (c.currentNode().keyHash != hash) set(hash, SharedLambdas.SET_KEY_HASH, c);
    }
}
