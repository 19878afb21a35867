/*
 * Sends one window-state event for a video package to GuardAccessibilityService, with no usage
 * events, and then advances the main looper's clock by 65 seconds. The guard must count about 60
 * seconds for that package, lock with TIME_UP and attach its lock overlay view. Destroying the
 * service must clear the guard's reference to it. Rules are stored before the startup task runs,
 * so the guard starts with them.
 */
package com.zalsavo.tv.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import app.core.AppContext;
import app.core.BlockCause;
import app.core.Choice;
import app.core.GuardController;
import app.core.StartupTask;
import app.core.UsageRecord;
import app.core.UsageSettings;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The accessibility service tells the guard the app in front, with no usage events, and carries the lock layer. */
@RunWith(RobolectricTestRunner.class)
public class GuardAccessibilityServiceTest {
    @Test
    public void theAppInFrontComesFromTheServiceAndTheLockIsDrawnOnItsLayer() {
        // The rules are replaced before the startup task runs, so the guard starts with this
        // configuration.
        AppContext.store().rules.setValue(new UsageSettings(new Choice(1, Collections.emptyList()), new Choice(1, Collections.emptyList()), 0, 0, 0, 56));
        new StartupTask((byte) 6).run();
        GuardAccessibilityService service = Robolectric.setupService(GuardAccessibilityService.class);
        service.onServiceConnected();
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.example.video");
        service.onAccessibilityEvent(event);
        // Advances only the looper's clock, by 65 s at once with no real wait, which is past the
        // point where the time-up lock falls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        GuardController guard = AppContext.guardController();
        assertEquals(BlockCause.TIME_UP, guard.lockReason);
        // The delta of 1 accepts anything from 59 to 61 seconds counted for the package.
        assertEquals(60, ((Number) ((UsageRecord) AppContext.store().usage.getValue()).secondsByPackage.get("com.example.video")).intValue(), 1);
        assertNotNull(guard.lockOverlay.view);
        // onDestroy has to drop the guard's link to the service.
        service.onDestroy();
        assertNull(guard.accessibilityService);
    }
}
