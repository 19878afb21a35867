/*
 * Exposes the wish list screen singleton under a second holder.
 */
package app.core;

/** WishListScreen under another name. */
public final class GiftsRoute {
    public static final WishListScreen INSTANCE = WishListScreen.INSTANCE;
}
