// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (renamed): value and velocity at a play time.
package app.core;

public interface Curve {
    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    /**
     * Abstract in Compose; here a backward difference over 1 ms.
     */
    default float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        if (playTimeNanos < 1_000_000L) return initialVelocity;
        return (getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) - getValueFromNanos(playTimeNanos - 1_000_000L, initialValue, targetValue, initialVelocity)) * 1000F;
    }
}
