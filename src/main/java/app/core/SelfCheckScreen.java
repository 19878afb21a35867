/*
 * Singleton parent-section screen with page 0, so ContentLambda draws it as a route.
 */
package app.core;

/** The parent centre's self-check tile (HelpRoute). */
public final class SelfCheckScreen extends Screen {
    public static final SelfCheckScreen INSTANCE = new SelfCheckScreen();

    private SelfCheckScreen() {
        super("守护自检", 1, 0);
    }
}
