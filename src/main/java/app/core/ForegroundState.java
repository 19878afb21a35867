/*
 * A value object compared by its fields. equals needs the same cause instance and an equal target,
 * and either may be null; hashCode computes cause × 31 + target, counting null as 0.
 */
package app.core;

/** The app in front (target) and why it is blocked (cause), or a null cause when it may be used. */
public final class ForegroundState {
    public final BlockCause cause;
    public final String target;

    public ForegroundState(BlockCause cause, String target) {
        this.cause = cause;
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ForegroundState && ((ForegroundState) other).cause == cause && KotlinSupport.areEqual(((ForegroundState) other).target, target);
    }

    @Override
    public int hashCode() {
        return (cause == null ? 0 : cause.hashCode()) * 31 + (target == null ? 0 : target.hashCode());
    }
}
