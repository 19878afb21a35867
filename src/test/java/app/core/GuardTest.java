/*
 * Drives the running guard end to end under Robolectric. startWatching stores a daily limit,
 * starts the guard and reports a video app in front. idle then advances the main looper so the
 * guard's timed work runs, and each test reads the usage record, the guard's lock reason and the
 * screens it opens. Lock screens are rebuilt from the intents the app started, the parent centre
 * and self-check are composed in a ComposeHostView, and the view helpers search those trees by
 * text.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalsavo.tv.App;
import com.zalsavo.tv.ui.LockActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The guard, the parent centre home and the self-check, from "开始守护" on. */
@RunWith(RobolectricTestRunner.class)
public class GuardTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Rules of a daily limit of minutes, "开始守护" pressed, and an app in front as the usage events report it. */
    private GuardController startWatching(int minutes) {
        // Both plans get the same limit and no windows, so the weekday does not matter.
        AppContext.store().rules.setValue(new UsageSettings(new Choice(minutes, Collections.emptyList()), new Choice(minutes, Collections.emptyList()), 0, 0, 0, 56));
        new StartupTask((byte) 6).run();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // A resume event now makes com.example.video the foreground package the guard counts.
        shadowOf(usage).addEvent("com.example.video", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        return AppContext.guardController();
    }

    /**
     * Advances the main looper's clock, running every delayed guard task that falls due in that
     * span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static UsageRecord usage() {
        return (UsageRecord) AppContext.store().usage.getValue();
    }

    /**
     * Depth-first pre-order walk that appends each TextView's text followed by a newline; other
     * views add only their children.
     */
    private static String text(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Returns the first TextView in pre-order whose text starts with the label, or null. Matching
     * by prefix lets a short label find a longer button text.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(label)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the root itself if it matches, otherwise the first match in depth-first order, or
     * null.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Composes ParentCenterScreen in a fresh host and idles once so the first composition has run
     * before any dump or click.
     */
    private ComposeHostView parentCentre() {
        ComposeHostView host = new ComposeHostView(app);
        Navigator navigator = new Navigator();
        host.setContent((ComposableFunction2) (composer, changed) -> {
            ComposeHelpersKt.ParentCenterScreen(navigator, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void watchingUsesUpTheDailyLimitAndLocks() {
        // A one-minute limit: the 30-second check allows one second of slack, since the guard may
        // still be counting the first tick.
        GuardController guard = startWatching(1);
        idle(30);
        assertTrue(usage().watchedSeconds >= 29);
        assertNull(guard.lockReason);
        // 30 + 35 = 65 seconds passes the 60-second limit, which is asserted within one second,
        // both in total and for the package.
        idle(35);
        assertEquals(BlockCause.TIME_UP, guard.lockReason);
        assertEquals(60, usage().watchedSeconds, 1);
        assertEquals(60, ((Number) usage().secondsByPackage.get("com.example.video")).intValue(), 1);
        // The lock is shown by starting LockActivity, so the test builds that activity from the
        // recorded intent to read its text.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), shown.getComponent().getClassName());
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shown).setup().get();
        assertTrue(text(lock.getWindow().getDecorView()).contains("今天的观看时间用完了"));
        // Locked, nothing more is counted.
        idle(20);
        assertEquals(60, usage().watchedSeconds, 1);
    }

    @Test
    public void theLockScreenGivesGraceOnceAndPausesOnlyWithThePin() {
        GuardController guard = startWatching(1);
        // Sets the PIN that the pause dialog checks later.
        ComposeHelpersKt.updateParentPassword("2468");
        idle(65);
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        find(lock.getWindow().getDecorView(), "再看一会儿（5 分钟）").performClick();
        // One second lets the guard act on the grace: the lock clears and 5 minutes are added.
        idle(1);
        assertNull(guard.lockReason);
        assertEquals(5, usage().extraMinutes);
        // 305 seconds covers the 5 added minutes plus slack, so the limit is reached again.
        idle(305);
        assertEquals(BlockCause.TIME_UP, guard.lockReason);
        lock = Robolectric.buildActivity(LockActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View screen = lock.getWindow().getDecorView();
        // The second lock screen no longer offers the grace button, so grace is offered once.
        assertNull(find(screen, "再看一会儿"));
        find(screen, "暂停守护 1 小时").performClick();
        // The decor view is fetched again after each click, because render() replaces the content
        // view whenever it runs.
        screen = lock.getWindow().getDecorView();
        first(screen, EditText.class).setText("1111");
        find(screen, "确定").performClick();
        screen = lock.getWindow().getDecorView();
        // A wrong PIN shows an error and leaves the TIME_UP lock in place.
        assertTrue(text(screen).contains("密码不正确"));
        assertEquals(BlockCause.TIME_UP, guard.lockReason);
        first(screen, EditText.class).setText("2468");
        find(screen, "确定").performClick();
        // The right PIN moves unlockFlow to GuardPaused and clears the lock.
        assertTrue(guard.unlockFlow.getValue() instanceof GuardPaused);
        assertNull(guard.lockReason);
    }

    @Test
    public void fifteenMoreMinutesLiftTheLockAndShowAsMinutesLeft() {
        GuardController guard = startWatching(1);
        idle(65);
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ComposeHostView host = parentCentre();
        // Added from the parent centre while the lock screen is up.
        host.click("+15 分钟");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(guard.lockReason);
        // Lifting the lock also finishes the open lock activity.
        assertTrue(lock.isFinishing());
        assertEquals(15, usage().extraMinutes);
        String screen = host.dump();
        // A one-minute limit used up at 60 s, plus 15: the card shows 15 minutes left.
        assertTrue(screen, screen.replaceAll("\\s+", "").contains("\"15\"\"剩余（分钟）\""));
        assertTrue(screen, screen.contains("正在计时"));
    }

    @Test
    public void pauseOneHourStopsCountingAndSaysSo() {
        // With a limit of 0 the record gets no minutes cap, so counting runs and the pause is the
        // only thing that stops it.
        startWatching(0);
        idle(5);
        ComposeHostView host = parentCentre();
        host.click("暂停 1 小时");
        shadowOf(Looper.getMainLooper()).idle();
        int watched = usage().watchedSeconds;
        idle(30);
        // watchedSeconds is sampled after the pause and must not move over 30 seconds.
        assertEquals(watched, usage().watchedSeconds);
        String screen = host.dump();
        assertTrue(screen, screen.contains("暂停至 "));
        assertTrue(screen, screen.contains("恢复守护"));
    }

    @Test
    public void selfCheckLevelsFollowThePermissionsAndCalibrateRunsFromItsRow() {
        // Overlay permission off and usage access ignored: overlay fails with a SettingsFix, while
        // usage only warns.
        ShadowSettings.setCanDrawOverlays(false);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        CheckItem overlay = find(new GuardStatusBuilder(app).buildChecks(), "overlay");
        assertEquals(CheckLevel.FAIL, overlay.level);
        assertTrue(overlay.fix instanceof SettingsFix);
        assertEquals(CheckLevel.WARN, find(new GuardStatusBuilder(app).buildChecks(), "usage").level);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A new builder on each read; the checks follow the shadow settings set just before.
        List checks = new GuardStatusBuilder(app).buildChecks();
        assertEquals(CheckLevel.OK, find(checks, "overlay").level);
        assertEquals(CheckLevel.OK, find(checks, "usage").level);
        // The trusted clock five minutes off the system's: the time check offers calibrate_time.
        Settings.Global.putInt(app.getContentResolver(), "auto_time", 0);
        TimeTamperMonitor clock = AppContext.clock();
        TrackerState last = clock.tracker.state;
        // Copies the tracker state with only its offset changed to 300000 ms, so the other clock
        // fields stay as they were.
        clock.tracker.state = new TrackerState(300000L, last.wallClock, last.elapsed, last.lastWall, last.zone);
        ComposeHostView host = new ComposeHostView(app);
        Navigator navigator = new Navigator();
        host.setContent((ComposableFunction2) (composer, changed) -> {
            SelfCheckContent.SelfCheck(navigator, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        String screen = host.dump();
        assertTrue(screen, screen.contains("【建议处理】时间防篡改"));
        // Clicking the time row runs calibration, which zeroes the offset and changes the row's
        // level to normal.
        host.click("时间防篡改");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, ((TrackerState) clock.tracker.state).offset);
        screen = host.dump();
        assertTrue(screen, screen.contains("已按当前系统时间校准"));
        assertTrue(screen, screen.contains("【正常】时间防篡改"));
    }

    /**
     * Throws with the missing id so the test failure names the check instead of raising a null
     * pointer.
     */
    private static CheckItem find(List checks, String id) {
        for (Object check : checks) {
            if (((CheckItem) check).id.equals(id)) {
                return (CheckItem) check;
            }
        }
        throw new AssertionError(id);
    }
}
