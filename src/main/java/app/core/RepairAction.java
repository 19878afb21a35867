/*
 * Pass-through subclass; the repair key goes straight to DirectFix.
 */
package app.core;

/** DirectFix under the name the self-check makes it by. */
public final class RepairAction extends DirectFix {
    public RepairAction(String key) {
        super(key);
    }
}
