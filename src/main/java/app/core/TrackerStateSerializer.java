/*
 * Single serializer instance that encodes the five clock fields by name with ClockData defaults
 * and rebuilds TrackerState objects from decoded arrays.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.TrackerState. */
public final class TrackerStateSerializer extends ModelSerializer {
    public static final TrackerStateSerializer INSTANCE = new TrackerStateSerializer();

    private TrackerStateSerializer() {
        // The name list and the codec list must stay in the same order as TrackerState's field
        // array: four longs, then the zone string.
        super("com.zalsavo.tv.core.TrackerState", "offset,wallClock,elapsed,lastWall,zone", ClockData.DEFAULTS,
                LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new TrackerState(fields);
    }
}
