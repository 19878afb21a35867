/*
 * Single instance describing the usage record to the serialization layer: field names, defaults
 * and one codec per slot, with a String-to-Int map codec for per-app seconds. create wraps decoded
 * arrays in UsageRecord.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.UsageRecord. */
public final class UsageRecordSerializer extends ModelSerializer {
    public static final UsageRecordSerializer INSTANCE = new UsageRecordSerializer();

    private UsageRecordSerializer() {
        // Names and codecs must match UsageRecord's 15 slots in order: Long codecs at index 0 and
        // 10–13, Boolean at 9, Int for the rest, and the map last.
        super("com.zalsavo.tv.core.UsageRecord", "day,watchedSeconds,extraMinutes,challengeCount,earnedMinutes,answered,correct,graceCount,restCount,resting,lastTick,restUntil,sessionStart,challengeAt,secondsByPackage", UsageRecord.DEFAULTS,
                LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, new MapCodec(StringSerializer.INSTANCE, IntSerializer.INSTANCE, (byte) 1));
    }

    @Override
    protected Object create(Object[] fields) {
        return new UsageRecord(fields);
    }
}
