/*
 * Singleton serializer for the five schedule fields, in ScheduleConfig's order, using int, int,
 * int, boolean and string serializers. DEFAULTS are passed as defaults, and create builds a
 * ScheduleConfig.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.Schedule. */
public final class ScheduleConfigSerializer extends ModelSerializer {
    public static final ScheduleConfigSerializer INSTANCE = new ScheduleConfigSerializer();

    private ScheduleConfigSerializer() {
        super("com.zalsavo.tv.core.Schedule", "startTime,endTime,days,enabled,mode", ScheduleConfig.DEFAULTS,
                IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new ScheduleConfig(fields);
    }
}
