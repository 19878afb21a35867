/*
 * Holds a weak reference to whichever activity resumed last and clears it when that activity
 * pauses, so other code can read the foreground activity. All other lifecycle events are ignored.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.lang.ref.WeakReference;

/** Keeps the activity in the foreground, registered by App for every activity of the process. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Weak, so a held activity can still be garbage-collected after it finishes; a read can return
     * null.
     */
    public static WeakReference<Activity> resumed = new WeakReference<>(null);

    private ActivityTracker() {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Compares identity, so a pause from an activity that is not the held one leaves the newer
        // reference in place.
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
