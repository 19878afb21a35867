/*
 * Tests the jobs the App runs at start, all under Robolectric: the backup taken on an upgrade from
 * an older version, the monitor that detects a wall clock moved by hand, the crash handler with
 * its safe mode, and the package-name integrity check. The tests work through the Robolectric
 * application and through AppContext's singletons, the "zalsavo" shared preferences and
 * Settings.Global. The checks depend on the order of calls: each test first sets stored state or
 * settings and only then calls onCreate, now() or the handler.
 */
package com.zalsavo.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.provider.Settings;
import app.core.AppContext;
import app.core.ComposeHelpersKt;
import app.core.CrashHandler;
import app.core.CrashRecord;
import app.core.IntegrityChecker;
import app.core.TamperFlag;
import app.core.TimeTamperMonitor;
import app.core.TrackerState;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Robolectric gives each test method a fresh application, and this cast requires it to be the
     * app's App class.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void onCreateSnapshotsOnlyWhenUpgradingFromAnOlderVersion() {
        SharedPreferences prefs = app.getSharedPreferences("zalsavo", 0);
        // The cases sit around the boundary: 0 for no earlier version, 1 and 10263 for older ones,
        // 10264 for the value that onCreate writes back, and 20000 for a newer one. Only 1 to
        // 10263 expect exactly one backup folder.
        for (int last : new int[] {0, 1, 10263, 10264, 20000}) {
            // Deletes the backups of earlier passes, so each case counts only the folder made by
            // its own onCreate.
            for (Object entry : ComposeHelpersKt.listBackupFolders(app)) {
                deleteTree(((app.core.BackupEntry) entry).dir);
            }
            // commit() writes synchronously, so the value is stored before onCreate reads it.
            prefs.edit().putInt("last_version_code", last).commit();
            // Calling onCreate again on the live application runs the start jobs again with the
            // version code just stored.
            app.onCreate();
            List backups = ComposeHelpersKt.listBackupFolders(app);
            assertEquals("from " + last, last >= 1 && last <= 10263 ? 1 : 0, backups.size());
            assertEquals(10264, prefs.getInt("last_version_code", 0));
        }
    }

    @Test
    public void wallClockJumpIsDetectedAndCorrected() throws Exception {
        // With auto_time at 0 the time is set by hand, so a jump counts as tampering rather than
        // as a network correction.
        Settings.Global.putInt(app.getContentResolver(), "auto_time", 0);
        TimeTamperMonitor clock = AppContext.clock();
        // The first reading fills tracker.state, which the next lines rewrite.
        clock.now();
        long jump = 2 * 3_600_000L;
        // The last reading as if the wall clock then stood two hours earlier: now it reads two hours ahead.
        TrackerState last = clock.tracker.state;
        // Only wallClock and lastWall move back 7,200,000 ms; elapsed stays the same, so the
        // elapsed clock shows no gap that matches the jump.
        clock.tracker.state = new TrackerState(last.offset, last.wallClock - jump, last.elapsed, last.lastWall - jump, last.zone);
        long trusted = clock.now();
        // The trusted time should be the system time minus the jump, within 5 s: a wall reading of
        // T gives about T − 7,200,000 ms.
        assertTrue(Math.abs(System.currentTimeMillis() - jump - trusted) < 5_000);
        // A second reading keeps the correction instead of going back to the wall clock.
        assertTrue(Math.abs(clock.now() - trusted) < 5_000);
        assertTrue(new String(Files.readAllBytes(AppContext.telemetry().file.toPath()), "UTF-8").contains("time_tamper"));
        // With automatic time on, a jump is the network's correction: the wall clock is trusted again.
        Settings.Global.putInt(app.getContentResolver(), "auto_time", 1);
        last = clock.tracker.state;
        clock.tracker.state = new TrackerState(last.offset, last.wallClock - jump, last.elapsed, last.lastWall - jump, last.zone);
        // The same two-hour shift, now with auto_time on, leaves now() within 5 s of the system
        // clock.
        assertTrue(Math.abs(System.currentTimeMillis() - clock.now()) < 5_000);
    }

    @Test
    public void uncaughtExceptionLandsInTheCrashEntryAndRepeatedCrashesStartSafeMode() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // A separate handler is built so the calls below do not go through the installed default
        // handler.
        CrashHandler handler = new CrashHandler(app, null);
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        CrashRecord crash = (CrashRecord) AppContext.preferences().crash.getValue();
        // After one crash there is one recorded time, the message is kept and safeModeUntil is
        // still 0.
        assertEquals(1, crash.crashTimes.size());
        assertTrue(crash.lastError.contains("boom"));
        assertEquals(0L, crash.safeModeUntil);
        // The record is also written to the "crash" key of the shared preferences.
        assertTrue(app.getSharedPreferences("zalsavo", 0).getString("crash", "").contains("boom"));
        // Three crashes close together must set safeModeUntil to a time in the future.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("again"));
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("third"));
        crash = (CrashRecord) AppContext.preferences().crash.getValue();
        assertTrue(crash.safeModeUntil > System.currentTimeMillis());
    }

    @Test
    public void aPackageUnderAnotherNameIsFlaggedRepackaged() {
        // Under its own package name the app is not flagged.
        assertFalse(IntegrityChecker.computeReport(app).flags.contains(TamperFlag.REPACKAGED));
        // The wrapper overrides only getPackageName and passes every other call to the app, so the
        // package name is the only difference.
        Context renamed = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.copy";
            }
        };
        assertTrue(IntegrityChecker.computeReport(renamed).flags.contains(TamperFlag.REPACKAGED));
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that still has entries. A
     * plain file gives null from listFiles and is deleted directly, and a failed delete is
     * ignored.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
