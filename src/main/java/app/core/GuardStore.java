/*
 * Record arithmetic over UsageRecord and Rules. Each change method builds a new record through
 * with from the old record's field array, and cause reads a record to name the lock reason. Day,
 * weekend and window checks use the device's default time zone on trusted epoch-millisecond times.
 * On each sample the guard calls forDay, count and rest, then cause.
 */
package app.core;

import com.zalsavo.tv.rules.Rules;
import com.zalsavo.tv.rules.TimeWindow;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The usage service: today's usage record measured against the rules. Each change returns a new record;
 * the guard stores it.
 */
public class GuardStore {
    /**
     * Indexes into the record's field array, used as the keys in with's pairs.
     */
    public static final int DAY = 0, WATCHED = 1, EXTRA = 2, GRACE = 7, RESTS = 8, RESTING = 9, LAST_TICK = 10, REST_UNTIL = 11, SESSION_START = 12, PER_APP = 14;

    /** The record with the given (index, value) pairs replaced. */
    public static UsageRecord with(UsageRecord usage, Object... changes) {
        Object[] fields = usage.fields();
        for (int i = 0; i < changes.length; i += 2) {
            // Pairs are an index followed by its value. When an index appears twice, the later
            // pair wins.
            fields[(Integer) changes[i]] = changes[i + 1];
        }
        return new UsageRecord(fields);
    }

    /** The day (epoch day in the device's zone) of a trusted time. */
    public static long dayOf(long time) {
        // Example: local midnight starts a new day, so 23:59 and 00:01 give day numbers one apart.
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    /** The record of the day of time: this one, or a fresh one when it is another day's. */
    public UsageRecord forDay(UsageRecord usage, long time) {
        long day = dayOf(time);
        // A new day's record is the defaults with only the day field set, so watched time, extras
        // and rests restart from their defaults.
        return usage.day == day ? usage : new UsageRecord(DataModel.merge(UsageRecord.DEFAULTS, 0, DAY, day));
    }

    /** Weekend and holidays (yyyy-MM-dd) take the weekend plan. */
    public boolean isWeekend(Rules rules, long time) {
        LocalDate date = LocalDate.ofEpochDay(dayOf(time));
        // Holidays match on LocalDate.toString, which is the ISO yyyy-MM-dd form.
        return date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY || rules.holidays.contains(date.toString());
    }

    public Choice planFor(Rules rules, long time) {
        return isWeekend(rules, time) ? rules.weekend : rules.schoolDay;
    }

    /**
     * The minutes allowed on the day of the trusted time today: the plan's minutes plus the minutes the parent added and the
     * child earned; null when the plan has no limit. The parent centre shows (this * 60 - watched seconds) / 60 as
     * the minutes left.
     */
    public Integer remainingMinutes(UsageRecord usage, Object rules, long today) {
        Rules r = (Rules) rules;
        int minutes = planFor(r, today).minutes;
        // Zero or negative plan minutes mean the plan has no limit.
        if (minutes <= 0) {
            return null;
        }
        UsageRecord record = forDay(usage, today);
        // Example: a 60-minute plan with 15 extra and 10 earned gives 85 when earning is on, and
        // 75 when it is off.
        return minutes + record.extraMinutes + (r.earnEnabled ? record.earnedMinutes : 0);
    }

    /** Whether the trusted time now falls in one of the windows; start > end spans midnight. */
    public boolean inWindows(java.util.List windows, long now) {
        ZonedDateTime time = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault());
        // Minute of the day, from 0 to 1439.
        int minute = time.getHour() * 60 + time.getMinute();
        for (Object item : windows) {
            TimeWindow w = (TimeWindow) item;
            // Example: a window from 1320 to 420 spans midnight, so it matches 23:00 (1380) and
            // 06:00 (360) but not 12:00. A window whose start equals its end matches nothing.
            if (w.start <= w.end ? minute >= w.start && minute < w.end : minute >= w.start || minute < w.end) {
                return true;
            }
        }
        return false;
    }

    /** Adds seconds watched in app to the day and to the app's own total. */
    public UsageRecord count(UsageRecord usage, String app, int seconds) {
        Map perApp = new LinkedHashMap(usage.secondsByPackage);
        if (app != null) {
            Object before = perApp.get(app);
            // A package with no total yet starts from 0. A null app adds only to the day total.
            perApp.put(app, (before == null ? 0 : ((Number) before).intValue()) + seconds);
        }
        return with(usage, WATCHED, usage.watchedSeconds + seconds, PER_APP, perApp);
    }

    /**
     * Rest breaks: a rest that is over starts a new session; while counting, restEvery minutes of one
     * session (a gap as long as a rest starts a new one) begin a rest of restMinutes.
     */
    public UsageRecord rest(UsageRecord usage, Rules rules, long now, boolean timing) {
        if (usage.resting) {
            // A finished rest clears the flag and starts a new session at now. A rest that is
            // still running is returned as it is.
            return now >= usage.restUntil ? with(usage, RESTING, false, REST_UNTIL, 0L, SESSION_START, now, LAST_TICK, now) : usage;
        }
        if (!timing) {
            return usage;
        }
        // A new session starts when none exists or the gap since the last tick is longer than one
        // rest. Example: with restMinutes 10, a last tick 11 minutes ago makes start now.
        long start = usage.sessionStart == 0 || now - usage.lastTick > rules.restMinutes * 60000L ? now : usage.sessionStart;
        // Example: restEvery 45 with a session begun 45 minutes ago starts a rest. restEvery 0
        // never starts one.
        if (rules.restEvery > 0 && now - start >= rules.restEvery * 60000L) {
            return startRest(with(usage, SESSION_START, start), now, rules.restMinutes);
        }
        return with(usage, SESSION_START, start, LAST_TICK, now);
    }

    public UsageRecord startRest(UsageRecord usage, long now, int minutes) {
        return with(usage, RESTING, true, REST_UNTIL, now + minutes * 60000L, RESTS, usage.restCount + 1, LAST_TICK, now);
    }

    public UsageRecord endRest(UsageRecord usage, long now) {
        return with(usage, RESTING, false, REST_UNTIL, 0L, SESSION_START, now, LAST_TICK, now);
    }

    public UsageRecord addMinutes(UsageRecord usage, int minutes) {
        return with(usage, EXTRA, usage.extraMinutes + minutes);
    }

    /**
     * "Watch a bit more": at a rest, the rest ends and the next comes graceMinutes later; when the time
     * is up, graceMinutes are added.
     */
    public UsageRecord grace(UsageRecord usage, Rules rules, long now, boolean atRest) {
        UsageRecord granted = with(usage, GRACE, usage.graceCount + 1);
        // At a rest, the session start is moved back so the next rest is due graceMinutes later.
        // Example: restEvery 45 and grace 10 set the start 35 minutes ago.
        return atRest ? with(endRest(granted, now), SESSION_START, now - (rules.restEvery - rules.graceMinutes) * 60000L) : addMinutes(granted, rules.graceMinutes);
    }

    /** Why counted watching must stop now, or null: a rest, outside the windows, time used up, a learning challenge due. */
    public BlockCause cause(UsageRecord usage, Rules rules, long now) {
        if (usage.resting && now < usage.restUntil) {
            return BlockCause.REST;
        }
        Choice plan = planFor(rules, now);
        // An empty window list never causes a window lock.
        if (rules.lockOutsideWindows && !plan.windows.isEmpty() && !inWindows(plan.windows, now)) {
            return BlockCause.WINDOW;
        }
        Integer allowed = remainingMinutes(usage, rules, now);
        // allowed is in minutes and watched time in seconds. Example: 85 allowed minutes lock at
        // 5100 watched seconds.
        if (allowed != null && usage.watchedSeconds >= allowed * 60) {
            return BlockCause.TIME_UP;
        }
        // The next challenge is due at (count + 1) times challengeEvery minutes of watching, up to
        // challengesPerDay. Example: every 20 minutes with one done, the next is due at 2400
        // seconds.
        if (rules.challengeEvery > 0 && usage.challengeCount < rules.challengesPerDay && usage.watchedSeconds >= (usage.challengeCount + 1) * rules.challengeEvery * 60) {
            return BlockCause.CHALLENGE;
        }
        return null;
    }
}
