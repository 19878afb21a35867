/*
 * Value state that refresh builds from whether watching is counted. Equality and hash follow that
 * one flag, so only two distinct values exist.
 */
package app.core;

/** The guard runs; timing tells whether the app in front is being counted. */
public final class GuardRunning extends GuardState {
    public final boolean timing;

    public GuardRunning(boolean timing) {
        this.timing = timing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GuardRunning && ((GuardRunning) other).timing == timing;
    }

    @Override
    public int hashCode() {
        return timing ? 1 : 0;
    }
}
