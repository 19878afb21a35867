/*
 * Adds only a constructor that forwards the field array to Habit.
 */
package app.core;

/** com.zalsavo.tv.core.HabitBook under the name its objects are made with. */
public final class TaskViewModel extends Habit {
    public TaskViewModel(Object[] fields) {
        super(fields);
    }
}
