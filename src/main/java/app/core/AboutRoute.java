/*
 * Single shared screen for the service terms, built with its title and the flags 1 and 0.
 */
package app.core;

/** The terms. */
public final class AboutRoute extends Screen {
    public static final AboutRoute INSTANCE = new AboutRoute();

    private AboutRoute() {
        super("服务协议与免责声明", 1, 0);
    }
}
