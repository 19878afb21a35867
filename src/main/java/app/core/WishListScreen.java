/*
 * Singleton screen titled 心愿礼单 that passes 1 and 0 to Screen.
 */
package app.core;

/** The parent centre's gifts tile (GiftsRoute). */
public final class WishListScreen extends Screen {
    public static final WishListScreen INSTANCE = new WishListScreen();

    private WishListScreen() {
        super("心愿礼单", 1, 0);
    }
}
