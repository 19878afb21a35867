/*
 * A single screen object for the wish shop, made with its title and zeros for the other two Screen
 * arguments.
 */
package app.core;

/** The child's wish shelf: redeem with points, or open the blind box. */
public final class ShopRoute extends Screen {
    public static final ShopRoute INSTANCE = new ShopRoute();

    private ShopRoute() {
        super("心愿商店", 0, 0);
    }
}
