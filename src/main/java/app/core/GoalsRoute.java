/*
 * Singleton Screen for the goals page, built with both numeric arguments zero.
 */
package app.core;

/** Today's required habits. */
public final class GoalsRoute extends Screen {
    public static final GoalsRoute INSTANCE = new GoalsRoute();

    private GoalsRoute() {
        super("今日目标", 0, 0);
    }
}
