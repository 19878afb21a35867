/*
 * Singleton serializer for a habit task: id as a long, title and icon as strings, points as an
 * int, then required and enabled as booleans. Decoded arrays become HabitTaskEntry, in the order
 * its six-value constructor uses.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.HabitTask. */
public final class HabitTaskSerializer extends ModelSerializer {
    public static final HabitTaskSerializer INSTANCE = new HabitTaskSerializer();

    private HabitTaskSerializer() {
        super("com.zalsavo.tv.core.HabitTask", "id,title,icon,points,required,enabled", com.zalsavo.tv.core.HabitTask.DEFAULTS,
                LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new HabitTaskEntry(fields);
    }
}
