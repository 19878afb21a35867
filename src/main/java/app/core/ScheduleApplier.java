/*
 * Static helpers. apply logs a schedule change and asks the scheduler to refresh. activeAt tests a
 * schedule against an epoch time in the device's zone.
 */
package app.core;

import android.content.Context;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/** The TV's off-time (settings.schedule): in force from startTime to endTime (minutes of the day) on the chosen days. */
public final class ScheduleApplier {
    private ScheduleApplier() {
    }

    /** Puts a changed schedule into force: logged, and the guard re-checks at once. */
    public static void apply(Context context, int startTime, int endTime, int days, boolean enabled, String mode) {
        EventLog.log(AppContext.eventLog(), "protection", enabled
                ? "作息时间（" + mode + "）：" + com.zalsavo.tv.rules.TimeWindow$Companion.fromValue(startTime) + "–" + com.zalsavo.tv.rules.TimeWindow$Companion.fromValue(endTime)
                : "作息时间已关闭");
        AppContext.scheduler().refresh();
    }

    /** Whether the schedule holds at the time now (ms): a span past midnight belongs to the day it starts on (Monday = bit 1). */
    public static boolean activeAt(ScheduleConfig schedule, long now) {
        // When start equals end the span is empty, so the schedule never holds.
        if (!schedule.enabled || schedule.startTime == schedule.endTime) return false;
        ZonedDateTime time = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault());
        int minute = time.getHour() * 60 + time.getMinute();
        // getDayOfWeek gives Monday 1 to Sunday 7, so today is 0 to 6 and Monday is bit value 1.
        // yesterday wraps: Monday 0 gives Sunday 6.
        int today = time.getDayOfWeek().getValue() - 1, yesterday = (today + 6) % 7;
        if (schedule.startTime < schedule.endTime) {
            return (schedule.days >> today & 1) != 0 && minute >= schedule.startTime && minute < schedule.endTime;
        }
        // This handles a span past midnight, e.g. 1320 to 420. At 23:00 (1380) it holds if today's
        // bit is set. At 06:00 (360) it holds if yesterday's bit is set, since the span started
        // then.
        return (schedule.days >> today & 1) != 0 && minute >= schedule.startTime || (schedule.days >> yesterday & 1) != 0 && minute < schedule.endTime;
    }
}
