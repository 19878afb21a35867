// Stand-in for Layout's outlined compositeKeyHash block (renamed; LayoutExtras.setKeyHash, ComposeSupport.parent,
// LayoutHelpers.applyKeyHash, ComposeBlocks.setKeyHash, n40.K ... in other files): sets the group's key hash on the
// current node through the key-hash setter.
package app.core;

public final class NodeKeys {
    public static void update(int hash, Object composer, Object setter, Object composer2) {
        Updater.set(hash, setter, composer);
    }
}
