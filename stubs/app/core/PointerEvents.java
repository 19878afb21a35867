// Stand-in for Compose's TapGestureDetector helpers (renamed holder): every change is a fresh press.
package app.core;

public final class PointerEvents {
    /** changedToDown for all changes; requireUnconsumed also rejects consumed changes. */
    public static boolean allDown(PointerEventData event, boolean requireUnconsumed) {
        for (Object o : event.changes) {
            PointerChange c = (PointerChange) o;
            if (!c.pressed || c.previousPressed || requireUnconsumed && c.isConsumed()) return false;
        }
        return true;
    }
}
