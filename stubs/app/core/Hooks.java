// Stand-in for a library's pending-hooks flush (StartupTask kind 3, which no caller makes): nothing is queued
// in this stand-in, so there is nothing to flush.
package app.core;

public final class Hooks {
    public static void flush() {
    }
}
