/*
 * Singleton Screen with the habits title and numeric arguments 1 and 0.
 */
package app.core;

/** The parent centre's habits and points tile (TasksRoute). */
public final class HabitsScreen extends Screen {
    public static final HabitsScreen INSTANCE = new HabitsScreen();

    private HabitsScreen() {
        super("好习惯", 1, 0);
    }
}
