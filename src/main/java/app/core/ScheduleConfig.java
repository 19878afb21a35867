/*
 * Immutable model read from a positional field array. fields() writes it back in the same order,
 * which the serializer's name list follows.
 */
package app.core;

/**
 * The TV's daily off schedule: minutes of the day, weekdays as bits (Monday = 1), on or off, and mode.
 */
public final class ScheduleConfig extends DataModel {
    /**
     * The defaults are 22:00 to 07:00 (1320 and 420 minutes), all seven day bits set (127),
     * switched off, mode "sleep".
     */
    public static final Object[] DEFAULTS = {1320, 420, 127, false, "sleep"};
    public final int startTime;
    public final int endTime;
    public final int days;
    public final boolean enabled;
    public final String mode;

    public ScheduleConfig(Object[] f) {
        startTime = ((Number) f[0]).intValue();
        endTime = ((Number) f[1]).intValue();
        days = ((Number) f[2]).intValue();
        enabled = (Boolean) f[3];
        mode = (String) f[4];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {startTime, endTime, days, enabled, mode};
    }
}
