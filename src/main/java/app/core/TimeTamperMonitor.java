/*
 * Detects manual changes of the system clock and returns a corrected wall-clock time. Each check
 * passes the wall clock, the elapsed-realtime clock, a lazily built zone label and the auto-time
 * setting to a Tracker. The Tracker's state is loaded from and saved back to the trackerStore. A
 * detected deviation is logged and saved at once; otherwise saving is throttled through
 * lastElapsedMillis. refreshState discards the tracked history and starts a new baseline. Both
 * methods share the tracker and the throttle state, so both are synchronized.
 */
package app.core;

import android.app.Application;
import android.os.SystemClock;
import android.provider.Settings;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

public final class TimeTamperMonitor {
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM-dd HH:mm", Locale.CHINA);
    public final Application application;
    public final Tracker tracker;
    public final Logger2 logger;
    public final LazyValue lazyZoneLabel;
    /**
     * Elapsed realtime of the last save. A value of 0 means this instance has not saved yet.
     */
    public long lastElapsedMillis;
    public final AppPreferences settingsStore;

    public TimeTamperMonitor(Application context, AppPreferences settingsStore, Logger2 logger2) {
        settingsStore.getClass();
        logger2.getClass();
        this.application = context;
        this.settingsStore = settingsStore;
        this.logger = logger2;
        // The tracker starts from the persisted state. A null stored state fails here with an
        // exception.
        StateHolder holder = (StateHolder) settingsStore.trackerStore.state;
        TrackerState state = (TrackerState) holder.getValue();
        state.getClass();
        Tracker tracker = new Tracker((byte) 0);
        tracker.state = state;
        this.tracker = tracker;
        ZoneLabelFactory factory = new ZoneLabelFactory(this, (byte) 24);
        this.lazyZoneLabel = new LazyValue(factory);
    }

    public final boolean isAutoTimeEnabled() {
        Object autoTime;
        try {
            // A missing setting reads as 0, and any error becomes a Failure and then null. Only
            // exactly 1 counts as enabled.
            autoTime = Integer.valueOf(Settings.Global.getInt(application.getContentResolver(), "auto_time", 0));
        } catch (Throwable error) {
            autoTime = new Failure(error);
        }
        boolean isFailure = autoTime instanceof Failure;
        if (isFailure) {
            autoTime = null;
        }
        Integer num = (Integer) autoTime;
        return num != null && num.intValue() == 1;
    }

    public final synchronized long checkTimeTamper() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentTimeMillis = System.currentTimeMillis();
        CheckResult result = this.tracker.evaluate(currentTimeMillis, elapsedRealtime, getZoneLabel(), isAutoTimeEnabled());
        Long tamperAdjustment = result.deviationMillis;
        if (tamperAdjustment != null) {
            long deviationMillis = tamperAdjustment.longValue();
            // Integer division truncates toward zero. For example, -185,000 ms gives -3 minutes
            // with no added sign, since the minus comes from the number, and 30,000 ms gives +0.
            long deviationMinutes = deviationMillis / 60000;
            String deviationSign = "";
            if (deviationMinutes >= 0) {
                deviationSign = "+";
            }
            String formattedTime = AppContext.formatTime(currentTimeMillis);
            Logger2.warn(this.logger, "time_tamper", "系统时间被手动调整约 " + deviationSign + deviationMinutes + " 分钟（" + formattedTime + "），已自动纠正");
            // A detected change is saved straight away, bypassing the throttle below.
            this.lastElapsedMillis = elapsedRealtime;
            this.settingsStore.trackerStore.save((TrackerState) this.tracker.state);
        } else {
            long lastElapsed = this.lastElapsedMillis;
            // Persist at most every 10 seconds unless nothing was saved yet
            if (elapsedRealtime - lastElapsed > 10000 || lastElapsed == 0) {
                this.lastElapsedMillis = elapsedRealtime;
                this.settingsStore.trackerStore.save((TrackerState) this.tracker.state);
            }
        }
        return result.correctedTime;
    }

    public final synchronized void refreshState() {
        this.tracker.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String zoneLabel = getZoneLabel();
        zoneLabel.getClass();
        // Fresh state that takes the current wall time in both of its wall slots, the current
        // elapsed time, and zero in the first field.
        this.tracker.state = new TrackerState(0L, currentTimeMillis, elapsedRealtime, currentTimeMillis, zoneLabel);
        this.lastElapsedMillis = SystemClock.elapsedRealtime();
        this.settingsStore.trackerStore.save((TrackerState) this.tracker.state);
    }

    public final String getZoneLabel() {
        return (String) this.lazyZoneLabel.getValue();
    }

    /** The trusted time (the names the app's callers use). */
    public final long now() {
        return checkTimeTamper();
    }

    public final long currentDay() {
        // Returns the same corrected millisecond timestamp as now(), with the same logging and
        // saving.
        return checkTimeTamper();
    }

    public final void align() {
        refreshState();
    }

    public final boolean autoSyncEnabled() {
        return isAutoTimeEnabled();
    }

    /** Names this boot: the system's boot count, or the minute the device booted. */
    public final String bootMarker() {
        // Without a boot_count (default -1), the label falls back to the boot minute, which is
        // wall time minus uptime. For example, 1,000,000,000 - 400,000 = 999,600,000 ms gives
        // up-16660.
        int boots = Settings.Global.getInt(application.getContentResolver(), "boot_count", -1);
        return boots >= 0 ? "boot-" + boots : "up-" + (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 60000;
    }
}
