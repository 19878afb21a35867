/*
 * INSTANCE is the very same object as HabitsScreen.INSTANCE.
 */
package app.core;

/** HabitsScreen under another name. */
public final class TasksRoute {
    public static final HabitsScreen INSTANCE = HabitsScreen.INSTANCE;
}
