/*
 * One shared screen instance for achievements, created with its title and the flags 0 and 0.
 */
package app.core;

/** What the child has earned so far. */
public final class AchievementsRoute extends Screen {
    public static final AchievementsRoute INSTANCE = new AchievementsRoute();

    private AchievementsRoute() {
        super("成就", 0, 0);
    }
}
