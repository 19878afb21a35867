/*
 * Singleton screen titled 错题本, with both Screen numbers set to 0.
 */
package app.core;

/** The child's mistake book. */
public final class WrongBookRoute extends Screen {
    public static final WrongBookRoute INSTANCE = new WrongBookRoute();

    private WrongBookRoute() {
        super("错题本", 0, 0);
    }
}
