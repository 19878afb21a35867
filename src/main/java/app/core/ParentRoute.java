/*
 * Holds the single screen object for the parent centre, with its title.
 */
package app.core;

/** The parent centre, behind the PIN. */
public final class ParentRoute extends Screen {
    public static final ParentRoute INSTANCE = new ParentRoute();

    private ParentRoute() {
        super("家长中心", 3, 0);
    }
}
