/*
 * Static helper that forwards tag and message to the given log's append.
 */
package app.core;

/** EventLog under another name. */
public final class TelemetryLog {
    public static void append(EventLog log, String tag, String message) {
        log.append(tag, message);
    }
}
