/*
 * Concrete habit task built either from a field array or from six separate values.
 */
package app.core;

/** com.zalsavo.tv.core.HabitTask under the name its objects are made with. */
public final class HabitTaskEntry extends com.zalsavo.tv.core.HabitTask {
    public HabitTaskEntry(Object[] fields) {
        super(fields);
    }

    public HabitTaskEntry(long id, String title, String icon, int points, boolean required, boolean enabled) {
        // The array order must match the serializer's field list: id, title, icon, points,
        // required, enabled.
        super(new Object[] {id, title, icon, points, required, enabled});
    }
}
