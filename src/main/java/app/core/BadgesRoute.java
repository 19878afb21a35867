/*
 * One shared screen instance for badges, created with its title and the flags 0 and 0.
 */
package app.core;

/** The badges the child has exchanged. */
public final class BadgesRoute extends Screen {
    public static final BadgesRoute INSTANCE = new BadgesRoute();

    private BadgesRoute() {
        super("徽章", 0, 0);
    }
}
