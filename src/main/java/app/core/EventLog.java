/*
 * Each append first writes to logcat, then opens the file in append mode for one tab-separated
 * line of epoch millis, tag and message. log is a static forwarder.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** The app's event log: tagged lines (time, tag, message) appended to files/events.log and logcat. */
public final class EventLog implements Logger2 {
    public final File file;

    public EventLog(Context context) {
        file = new File(context.getFilesDir(), "events.log");
    }

    /**
     * synchronized keeps lines written through one instance from interleaving. A failed file write
     * only produces a logcat warning.
     */
    public synchronized void append(String tag, String message) {
        Log.i("Tinyroo", tag + ": " + message);
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(System.currentTimeMillis() + "\t" + tag + "\t" + message + "\n");
        } catch (IOException e) {
            Log.w("Tinyroo", "event log", e);
        }
    }

    public static void log(EventLog log, String tag, String message) {
        log.append(tag, message);
    }
}
