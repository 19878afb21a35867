/*
 * Serializer for crash records, covering the list of crash times, the safe-mode end and the last
 * error text, decoded into TimeStamp objects in that field order.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.CrashLog. */
public final class CrashLogSerializer extends ModelSerializer {
    public static final CrashLogSerializer INSTANCE = new CrashLogSerializer();

    private CrashLogSerializer() {
        super("com.zalsavo.tv.core.CrashLog", "crashTimes,safeModeUntil,lastError", com.zalsavo.tv.core.CrashLog.DEFAULTS,
                new ListCodec(LongSerializer.INSTANCE, (byte) 0), LongSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new TimeStamp(fields);
    }
}
