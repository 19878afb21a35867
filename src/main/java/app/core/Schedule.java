/*
 * Holds one ScheduleConfig built from DEFAULTS, with enabled false.
 */
package app.core;

/** The default off schedule: switched off. */
public final class Schedule {
    public static final ScheduleConfig EMPTY = new ScheduleConfig(ScheduleConfig.DEFAULTS);
}
