/*
 * Drives the guard from a main-looper handler. startLoop posts loopStep, which calls refresh and
 * reposts itself every second while looping holds. refresh reads settings, rules and usage from
 * the store, samples the app in front through StateTracker, adds the elapsed whole seconds to
 * today's record, applies the rest rules and picks a lock reason. show then publishes that reason
 * to foregroundStateFlow and unlockFlow. post, update, pause and flush all end in refresh, so
 * their changes take effect at once.
 */
package app.core;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import com.zalsavo.tv.guard.GuardianService;
import com.zalsavo.tv.rules.Rules;

/**
 * The guard: once a second it samples the app in front, counts counted watching into today's usage
 * record, and locks or lifts the lock by the rules. It is also the scheduler the screens post to, and
 * what starts the foreground service.
 */
public class GuardController implements GuardEntry {
    public final Application app;
    public final UsageStats usage = new UsageStats();
    public final StateTracker stateTracker;
    /**
     * Holds the current lock reason and watched package; show replaces it on every call.
     */
    public final StateFlowImpl foregroundStateFlow = new StateFlowImpl(new ForegroundState(null, null));
    /** The GuardState the parent centre shows. */
    public final StateFlowImpl unlockFlow = new StateFlowImpl(GuardIdle.INSTANCE);
    public final TaskScope scope = Scopes.create(Dispatchers.Main);
    public final LockOverlay lockOverlay;
    public final LockScreen lockScreen;
    /** The accessibility service (GuardAccessibilityService) while it is connected; without it the usage events tell the app in front. */
    public AccessibilityService accessibilityService;
    public JobHandle sessionJob;
    public BlockCause lockReason;
    /**
     * Trusted clock time until which counting and locking stop. 0 means no pause.
     */
    public long pauseUntil;
    /**
     * Trusted time of the latest refresh. It is set before the on check, so it also moves while
     * the guard is off.
     */
    public long lastSampleTime;
    /** Set by the uninstall defence; a parent action lifts it. */
    public boolean parentLock;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = this::loopStep;
    private boolean looping;
    /**
     * elapsedRealtime of the previous refresh. It stays 0 until the first refresh, so the first
     * sample adds nothing.
     */
    private long lastElapsed;
    /**
     * Milliseconds measured but not yet counted. Only whole seconds leave it; the remainder
     * carries over to the next sample.
     */
    private long pendingMillis;
    /** The last app in front other than this one: while the lock screen is in front the lock is about it. */
    private String watched;

    public GuardController(Application app) {
        this.app = app;
        this.stateTracker = new StateTracker(app);
        this.lockOverlay = new LockOverlay(app);
        this.lockScreen = new LockScreen(this);
    }

    /** Starts the once-a-second loop if it is not running. */
    public void startLoop() {
        if (!looping) {
            looping = true;
            // The looping flag stops a second call from starting a second chain of loopStep.
            handler.post(loop);
        }
    }

    private void loopStep() {
        // Once looping is false, the chain ends here without reposting.
        if (looping) {
            refresh();
            handler.postDelayed(loop, 1000);
        }
    }

    /** Starts the foreground service that keeps the guard alive; its failure is kept for the self-check. */
    public void start() {
        try {
            Intent intent = new Intent(app, GuardianService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                app.startForegroundService(intent);
            } else {
                app.startService(intent);
            }
            GuardianService.g = null;
        } catch (RuntimeException e) {
            GuardianService.g = e.getMessage();
        }
        // The loop starts even when the service failed to start.
        startLoop();
    }

    public void launchRefresh() {
        refresh();
    }

    public void reschedule() {
        refresh();
    }

    /** Runs a task on the guard's thread, then re-checks the rules. */
    public void post(Object task) {
        handler.post(() -> {
            ((Function0) task).invoke();
            refresh();
        });
    }

    /** Drops what is pending, stops the loop and settles the state (the guard is being switched off). */
    public void flush() {
        // A null token matches every callback, so both queued loop steps and posted tasks are
        // removed.
        handler.removeCallbacksAndMessages(null);
        looping = false;
        pauseUntil = 0;
        parentLock = false;
        // With looping false, this refresh publishes the state once and schedules nothing.
        refresh();
    }

    @Override
    public void pause(long durationMillis) {
        // Example: a 600000 ms pause at time t sets pauseUntil to t plus ten minutes. While the
        // guard is on, refresh then shows GuardPaused.
        pauseUntil = AppContext.clock().now() + durationMillis;
        refresh();
    }

    /** Applies change to today's usage record, stores it and re-checks the rules. */
    public void update(Function1 change) {
        PreferenceEntry entry = AppContext.store().usage;
        long now = AppContext.clock().now();
        // Holding the entry's lock serialises the read, change and write of updates that go
        // through this method.
        synchronized (entry) {
            // forDay swaps in a fresh record when the stored one is from an earlier day, so change
            // always sees today's record.
            entry.setValue(change.invoke(usage.forDay((UsageRecord) entry.getValue(), now)));
        }
        refresh();
    }

    /** One sample: counts the time since the last one if it was counted watching, then locks or lifts the lock. */
    public synchronized void refresh() {
        AppStore store = AppContext.store();
        long now = AppContext.clock().now();
        lastSampleTime = now;
        long elapsed = SystemClock.elapsedRealtime();
        // Time is measured on elapsedRealtime, which a clock change cannot move; a stalled loop counts 5 s at most.
        if (lastElapsed != 0) {
            pendingMillis += Math.min(5000, elapsed - lastElapsed);
        }
        lastElapsed = elapsed;
        // Example: with 800 ms pending and a 1200 ms gap, pending becomes 2000, two seconds are
        // counted and 0 carries over.
        int seconds = (int) (pendingMillis / 1000);
        pendingMillis %= 1000;
        StartupFlags settings = (StartupFlags) store.settings.getValue();
        boolean on = (Boolean) store.guardEnabled.getValue() && settings.guardEnabled
                && ((CrashRecord) store.safeModeHolder.getValue()).safeModeUntil <= now;
        // The guard is off when the switch or the setting is off, or while safe mode runs until a
        // later time. The seconds already taken from pending are then never counted, and the next
        // loop step stops the loop.
        if (!on) {
            looping = false;
            show(null, GuardIdle.INSTANCE);
            return;
        }
        stateTracker.record(now, accessibilityService != null, null);
        String front = stateTracker.currentApp;
        boolean ownInFront = app.getPackageName().equals(front);
        if (!ownInFront) {
            watched = front;
        }
        // A pause returns before any counting, so paused time is never added to the record.
        if (now < pauseUntil) {
            show(null, new GuardPaused(pauseUntil));
            return;
        }
        Rules rules = (Rules) store.rules.getValue();
        Object policy = watched == null ? null : rules.appPolicies.get(watched);
        // Apps with the FREE policy and packages in StateTracker.DEFAULTS are never counted.
        boolean counted = policy != AppPolicy.FREE && !StateTracker.DEFAULTS.contains(watched == null ? "" : watched);
        PowerManager power = (PowerManager) app.getSystemService(Application.POWER_SERVICE);
        // A missing PowerManager counts as interactive. A screen that is not interactive stops
        // counting.
        boolean watching = counted && !ownInFront && (power == null || power.isInteractive());
        // The time since the last sample counts only if no lock was up during it.
        boolean timing = watching && lockReason == null;
        UsageRecord before = (UsageRecord) store.usage.getValue();
        UsageRecord record = usage.forDay(before, now);
        // Only whole seconds are added. Seconds that pass while a lock is up are dropped, not kept
        // for later.
        if (timing && seconds > 0) {
            record = usage.count(record, watched, seconds);
            if (watched != null) {
                AppContext.statistics().addWatch(GuardStore.dayOf(now), watched, seconds);
            }
        }
        // rest runs on every sample, so a finished rest is cleared even when nothing is being
        // counted.
        record = usage.rest(record, rules, now, timing);
        // The record is stored only when it differs from the stored one.
        if (!record.equals(before)) {
            store.usage.setValue(record);
        }
        // The TV's off time (settings.schedule) locks like a rest window.
        BlockCause reason = parentLock ? BlockCause.PARENT
                : ScheduleApplier.activeAt(settings.schedule, now) ? BlockCause.WINDOW
                : policy == AppPolicy.BLOCKED && !KotlinSupport.areEqual(watched, stateTracker.stamp.target) ? BlockCause.APP_BLOCKED
                : counted ? usage.cause(record, rules, now) : null;
        // Precedence: parent lock, then the off schedule, then a blocked app unless it matches the
        // tracker stamp's target, then the usage cause for counted apps. Example: a FREE app
        // outside the off schedule gets no lock even during a rest.
        show(reason, reason != null ? new GuardLocked(reason) : new GuardRunning(watching));
        // The lock screen comes (back) to the front over any other app; this app's own screens stay usable.
        if (reason != null && !ownInFront) {
            lockScreen.show(reason);
        }
    }

    private void show(BlockCause reason, GuardState state) {
        // The lock screen is hidden only on the change from locked to unlocked, not on every
        // unlocked sample.
        if (reason == null && lockReason != null) {
            lockReason = null;
            lockScreen.hide(true);
        }
        lockReason = reason;
        // Both flows get a new value on every call, so observers also see the latest watched app.
        foregroundStateFlow.setValue(new ForegroundState(reason, watched));
        unlockFlow.setValue(state);
    }
}
