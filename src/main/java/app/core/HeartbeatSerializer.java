/*
 * Singleton serializer for the heartbeat record, with time and elapsed both coded as longs and the
 * model's defaults; decoded arrays become Heartbeat objects.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.Heartbeat. */
public final class HeartbeatSerializer extends ModelSerializer {
    public static final HeartbeatSerializer INSTANCE = new HeartbeatSerializer();

    private HeartbeatSerializer() {
        super("com.zalsavo.tv.core.Heartbeat", "time,elapsed", com.zalsavo.tv.core.Heartbeat.DEFAULTS,
                LongSerializer.INSTANCE, LongSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new Heartbeat(fields);
    }
}
