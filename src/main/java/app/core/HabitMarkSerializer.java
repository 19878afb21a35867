/*
 * Singleton serializer for a habit mark: id and day as longs, points as an int and confirmed as a
 * boolean, in that order. Decoded arrays become TaskItem objects.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.HabitMark. */
public final class HabitMarkSerializer extends ModelSerializer {
    public static final HabitMarkSerializer INSTANCE = new HabitMarkSerializer();

    private HabitMarkSerializer() {
        super("com.zalsavo.tv.core.HabitMark", "id,day,points,confirmed", com.zalsavo.tv.core.HabitMark.DEFAULTS,
                LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new TaskItem(fields);
    }
}
