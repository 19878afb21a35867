/*
 * Abstract subtype of the core habit book model that passes its fields through.
 */
package app.core;

/** com.zalsavo.tv.core.HabitBook under another name. */
public abstract class Habit extends com.zalsavo.tv.core.HabitBook {
    protected Habit(Object[] fields) {
        super(fields);
    }
}
