/*
 * Value state that carries the lock reason. Two instances are equal when they hold the same
 * reason.
 */
package app.core;

/** The lock screen is up for a reason. */
public final class GuardLocked extends GuardState {
    public final BlockCause reason;

    public GuardLocked(BlockCause reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GuardLocked && ((GuardLocked) other).reason == reason;
    }

    @Override
    public int hashCode() {
        // Expects a non-null reason; refresh builds this state only when a reason is set.
        return reason.hashCode();
    }
}
