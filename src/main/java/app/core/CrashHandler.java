/*
 * Uncaught-exception hook that records a crash, then hands the error to the handler it replaced.
 * record keeps only the crash times still within the window and adds the new one. When the count
 * reaches three, it sets the safe-mode end 30 minutes ahead; otherwise the earlier end is kept.
 * The trimmed stack trace is stored in the crash pref and a telemetry line follows.
 */
package app.core;

import android.app.Application;
import android.util.Log;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The crash entry: each uncaught exception is stored in pref "crash" (recent crash times and the
 * last error) before the previous handler runs. Three crashes within ten minutes turn on safe mode
 * for 30 minutes, in which the guard stays paused.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final long WINDOW = 10 * 60_000L;
    public static final int CRASHES = 3;
    public static final long SAFE_MODE = 30 * 60_000L;
    public final Application application;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Application application, Thread.UncaughtExceptionHandler previous) {
        this.application = application;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // Any failure while recording is caught and logged, so the previous handler still runs.
        try {
            record(error, System.currentTimeMillis());
        } catch (Throwable failed) {
            Log.e("Tinyroo", "crash log failed", failed);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public static void record(Throwable error, long now) {
        AppPreferences preferences = AppContext.preferences();
        CrashRecord last = (CrashRecord) preferences.crash.getValue();
        List<Long> times = new ArrayList<>();
        // With now at 1,000,000 ms, a crash at 500,000 is 500,000 ms old, under the 600,000
        // window, and is kept; one at 300,000 is dropped.
        for (Object time : last.crashTimes) {
            if (now - ((Number) time).longValue() < WINDOW) {
                times.add(((Number) time).longValue());
            }
        }
        times.add(now);
        // Two earlier crashes within ten minutes plus this one make three. Below three, the stored
        // end is carried over unchanged, even if it has already passed.
        long safeUntil = times.size() >= CRASHES ? now + SAFE_MODE : last.safeModeUntil;
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        String text = ComposeHelpersKt.truncateTo5000(trace.toString()).toString();
        preferences.crash.set(new TimeStamp(new Object[] {times, safeUntil, text}));
        // The process is about to end: write the file now.
        preferences.preferences.edit().commit();
        // The suffix is added whenever the safe-mode end is still in the future, including an end
        // set by an earlier crash.
        TelemetryLog.append(AppContext.telemetry(), "crash", error.getClass().getSimpleName() + (safeUntil > now ? "，已进入安全模式" : ""));
    }
}
