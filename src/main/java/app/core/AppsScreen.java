/*
 * One shared screen instance for managing apps, built with its title and the flags 1 and 2.
 */
package app.core;

/** The parent centre's apps tile. */
public final class AppsScreen extends Screen {
    public static final AppsScreen INSTANCE = new AppsScreen();

    private AppsScreen() {
        super("应用管理", 1, 2);
    }
}
