/*
 * A singleton screen entry with its title and 0 for both other Screen arguments.
 */
package app.core;

/** Where the child's wishes and check-ins reach the parent. */
public final class FeedbackRoute extends Screen {
    public static final FeedbackRoute INSTANCE = new FeedbackRoute();

    private FeedbackRoute() {
        super("想对爸妈说", 0, 0);
    }
}
