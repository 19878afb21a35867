/*
 * Keeps currentApp as the best-known foreground package, along with the wall-clock and elapsed
 * times of the last sample. record is synchronized, so concurrent callers update these fields one
 * at a time. A package passed in always wins. Otherwise, when the accessibility flag is false, it
 * reads the usage events since the previous sample and keeps the package of the last
 * ACTIVITY_RESUMED event. With the flag set and no package, currentApp stays as it was and only
 * the times move.
 */
package app.core;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.SystemClock;

import java.util.Set;

/** Tracks the app in front: from the accessibility service when it reports one, else from the usage events. */
public final class StateTracker {
    /** System packages that are never counted. */
    public static final Set DEFAULTS = Set.of("android", "com.android.systemui");
    public final Context context;
    /** When the last sample was taken: wall clock (the usage events' time base) and elapsedRealtime. */
    public long wallClock;
    public long elapsed;
    public final TargetStamp stamp = new TargetStamp();
    public String currentApp;

    public StateTracker(Context context) {
        this.context = context;
    }

    /**
     * Takes a sample at the trusted time now. event is the package the accessibility service saw come
     * to the front, or null; without one and without the service, the usage events since the last
     * sample tell the app last resumed.
     */
    public synchronized void record(long now, boolean accessibility, Object event) {
        long wall = System.currentTimeMillis();
        if (event != null) {
            currentApp = event.toString();
        } else if (!accessibility) {
            UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            // The first sample looks back a day; later ones overlap the previous by 2 s.
            UsageEvents events = manager == null ? null : manager.queryEvents(wallClock == 0 ? wall - 86400000L : wallClock - 2000, wall + 1000);
            // One Event object is reused for every read.
            UsageEvents.Event e = new UsageEvents.Event();
            while (events != null && events.hasNextEvent()) {
                events.getNextEvent(e);
                // Each resume event overwrites the one before, so the last one read wins. If no
                // resume event is found, currentApp keeps its old value.
                if (e.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                    currentApp = e.getPackageName();
                }
            }
        }
        // Both times are updated on every call, even when no app was found, so the next query
        // starts from this sample.
        wallClock = wall;
        elapsed = SystemClock.elapsedRealtime();
    }
}
