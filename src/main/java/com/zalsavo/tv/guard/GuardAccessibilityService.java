/*
 * Accessibility service that registers itself with the guard controller when connected. It reports
 * each foreground window change as a timestamped package record and unregisters when destroyed.
 */
package com.zalsavo.tv.guard;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import app.core.AppContext;
import app.core.GuardController;

/**
 * The guard's accessibility service, the one the self-check asks the parent to switch on: while it is
 * connected it tells the guard the app in front as its window shows, and the lock is drawn on its layer.
 */
public final class GuardAccessibilityService extends AccessibilityService {
    @Override
    protected void onServiceConnected() {
        AppContext.guardController().accessibilityService = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Only window-state changes that carry a package name count; all other events, and windows
        // without a package name, are ignored.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && event.getPackageName() != null) {
            AppContext.guardController().stateTracker.record(AppContext.clock().now(), true, event.getPackageName());
        }
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        GuardController guard = AppContext.guardController();
        // Cleared only if the field still points to this instance, so a newer connected instance
        // is not dropped.
        if (guard.accessibilityService == this) {
            guard.accessibilityService = null;
        }
        super.onDestroy();
    }
}
