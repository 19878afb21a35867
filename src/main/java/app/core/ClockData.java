/*
 * Abstract positional store for the trusted clock's values. The five values are read from the
 * array in a fixed order and written back in that order by fields, so DEFAULTS and any serializer
 * must use the same order.
 */
package app.core;

/**
 * The trusted clock's state (pref "clock"): the offset of trusted time from the wall clock, the
 * last wall-clock and elapsed-realtime readings, the last trusted time and the time zone.
 */
public abstract class ClockData extends DataModel {
    public static final Object[] DEFAULTS = {0L, 0L, 0L, 0L, ""};
    public static final ModelCompanion Companion = new ModelCompanion(() -> TrackerStateSerializer.INSTANCE);
    public final long offset;
    public final long wallClock;
    public final long elapsed;
    public final long lastWall;
    public final String zone;
    /** offset */
    public final long millis;

    protected ClockData(Object[] f) {
        offset = ((Number) f[0]).longValue();
        wallClock = ((Number) f[1]).longValue();
        elapsed = ((Number) f[2]).longValue();
        lastWall = ((Number) f[3]).longValue();
        zone = (String) f[4];
        // millis is not a separate value; it always equals offset.
        millis = offset;
    }

    @Override
    public final Object[] fields() {
        return new Object[] {offset, wallClock, elapsed, lastWall, zone};
    }
}
