/*
 * Singleton screen titled 初始设置 that passes 3 and 0 to Screen.
 */
package app.core;

/** The first-run wizard. */
public final class WelcomeRoute extends Screen {
    public static final WelcomeRoute INSTANCE = new WelcomeRoute();

    private WelcomeRoute() {
        super("初始设置", 3, 0);
    }
}
