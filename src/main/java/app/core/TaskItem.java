/*
 * Adds only a constructor that passes the field array straight to the superclass.
 */
package app.core;

/** com.zalsavo.tv.core.HabitMark under the name its objects are made with. */
public final class TaskItem extends com.zalsavo.tv.core.HabitMark {
    public TaskItem(Object[] fields) {
        super(fields);
    }
}
