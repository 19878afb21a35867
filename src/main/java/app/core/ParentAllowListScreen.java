/*
 * Exposes the existing wish-list screen singleton under another class name.
 */
package app.core;

/** WishListScreen under another name. */
public final class ParentAllowListScreen {
    public static final WishListScreen INSTANCE = WishListScreen.INSTANCE;
}
