/*
 * The single progress screen, built with its title and two zero arguments.
 */
package app.core;

/** The child's points and today's answers. */
public final class ProgressRoute extends Screen {
    public static final ProgressRoute INSTANCE = new ProgressRoute();

    private ProgressRoute() {
        super("学习进度", 0, 0);
    }
}
