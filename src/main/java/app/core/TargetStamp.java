/*
 * Mutable holder; UnblockBody sets target back to null when an unblocked session ends.
 */
package app.core;

/** The app the parent unblocked (target) and when (elapsedRealtime). */
public final class TargetStamp {
    public String target;
    public long time;
}
