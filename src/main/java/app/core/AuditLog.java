/*
 * Static helper that forwards the tag and message to the given log's append.
 */
package app.core;

/** EventLog under another name. */
public final class AuditLog {
    public static void log(EventLog log, String tag, String message) {
        log.append(tag, message);
    }
}
