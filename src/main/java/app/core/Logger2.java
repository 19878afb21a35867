/*
 * Both log and warn cast the given Logger2 to EventLog and append the tag and message, so any
 * other implementation throws ClassCastException.
 */
package app.core;

/** EventLog under another name. */
public interface Logger2 {
    static void log(Logger2 log, String tag, String message) {
        ((EventLog) log).append(tag, message);
    }

    static void warn(Logger2 log, String tag, String message) {
        ((EventLog) log).append(tag, message);
    }
}
