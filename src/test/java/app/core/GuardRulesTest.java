/*
 * Exercises the guard's rules in two ways. The first three tests call a UsageStats store directly,
 * with fixed epoch times built by at(). The last two go end to end through the Robolectric
 * application: startup tasks start the guard, shadow usage events report the foreground app, and
 * idling the main looper lets the guard react. Rules are made by copying a base UsageSettings with
 * the chosen plans, windows, rest and grace values.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalsavo.tv.App;
import com.zalsavo.tv.guard.AdminReceiver;
import com.zalsavo.tv.rules.Rules;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the guard counts against, and the lock the parent lifts from a blocked app. */
@RunWith(RobolectricTestRunner.class)
public class GuardRulesTest {
    /**
     * Called directly with explicit times in the first three tests; the last two reach the store
     * through AppContext instead.
     */
    private final GuardStore store = new UsageStats();

    /**
     * Local time in the JVM's default zone, so the store's day boundaries line up with the days
     * written here; at(2026, 10, 3, 10, 0) is a Saturday at 10:00.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        return LocalDateTime.of(year, month, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Both plans get the same window list. Every Rules.copy position not taken from the parameters
     * is fixed, so the tests differ only in limits, windows, lockOutside, restEvery, restMinutes,
     * grace and holidays.
     */
    private static Rules rules(int schoolDay, int weekend, List windows, boolean lockOutside, int restEvery, int restMinutes, int grace, List holidays) {
        Rules base = new UsageSettings(null, null, 0, 0, 0, 63);
        return Rules.copy(base, new Choice(schoolDay, windows), new Choice(weekend, windows), true, 30, 10, restEvery, 5, restMinutes, grace, 0, 2, 0, 3, lockOutside,
                Collections.emptyMap(), holidays, 0);
    }

    @Test
    public void weekendsAndHolidaysTakeTheWeekendPlanAndAddedMinutesCount() {
        // School days allow 60 minutes and weekends 120. The one holiday listed falls on the
        // Thursday used below, so that weekday gets the weekend plan.
        Rules r = rules(60, 120, Collections.emptyList(), false, 0, 0, 0, List.of("2026-10-01"));
        long thursday = at(2026, 10, 1, 10, 0), friday = at(2026, 10, 2, 10, 0), saturday = at(2026, 10, 3, 10, 0);
        UsageRecord fresh = store.forDay((UsageRecord) new StartupTask((byte) 27).run(), friday);
        assertEquals(Integer.valueOf(60), store.remainingMinutes(fresh, r, friday));
        assertEquals(Integer.valueOf(120), store.remainingMinutes(fresh, r, saturday));
        assertEquals(Integer.valueOf(120), store.remainingMinutes(fresh, r, thursday));
        // Added minutes raise the allowance: 60 + 15 = 75 on the Friday.
        assertEquals(Integer.valueOf(75), store.remainingMinutes(store.addMinutes(fresh, 15), r, friday));
        // With both plans at 0, the remaining count is null rather than 0.
        assertNull(store.remainingMinutes(fresh, rules(0, 0, Collections.emptyList(), false, 0, 0, 0, Collections.emptyList()), friday));
        // Yesterday's record counts for nothing today.
        UsageRecord yesterday = store.count(store.addMinutes(fresh, 30), "tv", 5400);
        // forDay moves the record to Saturday and zeroes watchedSeconds.
        assertEquals(0, store.forDay(yesterday, saturday).watchedSeconds);
        // With 30 added minutes, Friday's allowance is 60 + 30 = 90 minutes, and the 5400 seconds
        // counted equal it exactly, so the cause is TIME_UP.
        assertEquals(BlockCause.TIME_UP, store.cause(yesterday, r, friday));
        assertNull(store.cause(store.forDay(yesterday, saturday), r, saturday));
    }

    @Test
    public void windowsSpanMidnightAndLockOutsideThem() {
        // One window from 19:00 to 07:00, so it crosses midnight; limits and rest are 0.
        List windows = List.of(new TimeWindow(3, 19 * 60, 7 * 60));
        Rules r = rules(0, 0, windows, true, 0, 0, 0, Collections.emptyList());
        UsageRecord fresh = (UsageRecord) new StartupTask((byte) 27).run();
        // Monday 20:00 and Tuesday 06:59 fall inside the wrapped window. Tuesday 07:00 is the
        // first minute outside it, so the end minute is exclusive.
        assertNull(store.cause(store.forDay(fresh, at(2026, 3, 2, 20, 0)), r, at(2026, 3, 2, 20, 0)));
        assertNull(store.cause(store.forDay(fresh, at(2026, 3, 3, 6, 59)), r, at(2026, 3, 3, 6, 59)));
        assertEquals(BlockCause.WINDOW, store.cause(store.forDay(fresh, at(2026, 3, 3, 7, 0)), r, at(2026, 3, 3, 7, 0)));
        // The same record at Tuesday noon, outside the window, gives no cause once lockOutside is
        // false.
        assertNull(store.cause(fresh, rules(0, 0, windows, false, 0, 0, 0, Collections.emptyList()), at(2026, 3, 3, 12, 0)));
    }

    @Test
    public void restBreaksComeAfterASessionAndGraceMovesThem() {
        // restEvery 30, restMinutes 10 and grace 5, with no daily limit.
        Rules r = rules(0, 0, Collections.emptyList(), false, 30, 10, 5, Collections.emptyList());
        long t = at(2026, 3, 2, 18, 0);
        // A final argument of true marks a watched minute; one call per simulated minute builds up
        // the session.
        UsageRecord u = store.rest(store.forDay((UsageRecord) new StartupTask((byte) 27).run(), t), r, t, true);
        for (int minute = 1; minute < 30; minute++) {
            u = store.rest(u, r, t + minute * 60000L, true);
        }
        assertFalse(u.resting);
        // The call at minute 30 starts the rest, and cause reports REST a minute later.
        u = store.rest(u, r, t + 30 * 60000L, true);
        assertTrue(u.resting);
        assertEquals(BlockCause.REST, store.cause(u, r, t + 31 * 60000L));
        // "Watch a bit more" at the rest: the next rest comes 5 minutes later.
        UsageRecord graced = store.grace(u, r, t + 31 * 60000L, true);
        assertEquals(1, graced.graceCount);
        assertFalse(graced.resting);
        // The grace is taken at minute 31, so the next rest is at 31 + 5 = 36 and minute 35 is
        // still free.
        assertFalse(store.rest(graced, r, t + 35 * 60000L, true).resting);
        assertTrue(store.rest(graced, r, t + 36 * 60000L, true).resting);
        // The rest ends by itself after 10 minutes; a break as long as a rest starts a new session.
        UsageRecord over = store.rest(u, r, t + 40 * 60000L, false);
        assertFalse(over.resting);
        assertFalse(store.rest(over, r, t + 80 * 60000L, true).resting);
        // With the last flag false, grace on the record moved back to the session start shows up
        // as 5 extraMinutes.
        assertEquals(5, store.grace(store.forDay(u, t), r, t, false).extraMinutes);
    }

    @Test
    public void aBlockedAppLocksUntilTheParentUnblocksItAndTheChildLeavesIt() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The app policy map blocks one package; the remaining positions are zero, false or null.
        Rules blocked = Rules.copy(new UsageSettings(null, null, 0, 0, 0, 63), null, null, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false,
                Map.of("com.example.game", AppPolicy.BLOCKED), null, 0xBFFF);
        AppContext.store().rules.setValue(blocked);
        // The same startup task GuardTest uses to start watching, run after the rules are stored.
        new StartupTask((byte) 6).run();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent("com.example.game", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        // Idling three seconds lets the guard pick up the resume event and react to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        GuardController guard = AppContext.guardController();
        assertEquals(BlockCause.APP_BLOCKED, guard.lockReason);
        // The blocked app is locked before any of its time is counted.
        assertEquals(0, ((UsageRecord) AppContext.store().usage.getValue()).watchedSeconds);
        // After the byte-2 task the lock is gone, while the tracker's stamp still names the game.
        new StartupTask((byte) 2).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(guard.lockReason);
        assertEquals("com.example.game", guard.stateTracker.stamp.target);
        // Stamped one millisecond later so it is the newest event; another app in front clears the
        // stamp's target.
        shadowOf(usage).addEvent("com.example.video", System.currentTimeMillis() + 1, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(guard.stateTracker.stamp.target);
    }

    @Test
    public void switchingTheAdminOffTooOftenLocksUntilTheParentEndsIt() {
        App app = (App) RuntimeEnvironment.getApplication();
        new StartupTask((byte) 6).run();
        PreferenceEntry settings = AppContext.store().settings;
        // Replaces the uninstall defense with {true, "lock", 2} and sets the other positions to
        // false or null.
        settings.setValue(com.zalsavo.tv.core.Settings.copy((StartupFlags) settings.getValue(), false, false, false, null, false, false, null, null,
                new com.zalsavo.tv.core.UninstallDefense(new Object[] {true, "lock", 2}), 0xFF));
        GuardController guard = AppContext.guardController();
        AdminReceiver admin = new AdminReceiver();
        // The receiver is called directly: the first disable request leaves the guard unlocked,
        // and the second locks it with PARENT.
        admin.onDisableRequested(app, new Intent());
        assertNull(guard.lockReason);
        admin.onDisableRequested(app, new Intent());
        assertEquals(BlockCause.PARENT, guard.lockReason);
        // The byte-1 GuardCommand, given the guard's usage and a null state, clears the PARENT
        // lock.
        new GuardCommand(guard.usage, guard, StateFactory.mutableStateOf(null), (byte) 1).invoke();
        assertNull(guard.lockReason);
    }
}
