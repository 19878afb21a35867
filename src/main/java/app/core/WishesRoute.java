/*
 * Singleton screen titled 我的心愿 that passes 0 and 0 to Screen.
 */
package app.core;

/** The child's redemption records. */
public final class WishesRoute extends Screen {
    public static final WishesRoute INSTANCE = new WishesRoute();

    private WishesRoute() {
        super("我的心愿", 0, 0);
    }
}
