/*
 * Singleton serializer for the habit book. entries is a list coded with the habit task serializer
 * and marks a list coded with the habit mark serializer; decoded field arrays become TaskViewModel
 * objects.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.HabitBook. */
public final class HabitBookSerializer extends ModelSerializer {
    public static final HabitBookSerializer INSTANCE = new HabitBookSerializer();

    private HabitBookSerializer() {
        super("com.zalsavo.tv.core.HabitBook", "entries,marks", com.zalsavo.tv.core.HabitBook.DEFAULTS,
                new ListCodec(HabitTaskSerializer.INSTANCE, (byte) 0), new ListCodec(HabitMarkSerializer.INSTANCE, (byte) 0));
    }

    @Override
    protected Object create(Object[] fields) {
        return new TaskViewModel(fields);
    }
}
