/*
 * A CheckFix known only by its key string, set once in the constructor.
 */
package app.core;

/** Repaired by the app itself: restart_guard, calibrate_time, set_pin, new_recovery or exit_safe. */
public class DirectFix extends CheckFix {
    public final String key;

    public DirectFix(String key) {
        this.key = key;
    }
}
