/*
 * Value state that holds the pause end time. Instances with the same end time are equal and hash
 * alike through Long.hashCode.
 */
package app.core;

/** The parent paused the guard until a trusted time. */
public final class GuardPaused extends GuardState {
    public final long until;

    public GuardPaused(long until) {
        this.until = until;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GuardPaused && ((GuardPaused) other).until == until;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(until);
    }
}
