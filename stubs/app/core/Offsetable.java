// Stand-in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec (renamed).
package app.core;

public interface Offsetable {
    long computeOffsetNanos(Snapshot initial, Snapshot target, Snapshot initialVelocity);

    Snapshot resolveAtEnd(Snapshot initial, Snapshot target, Snapshot initialVelocity);

    Snapshot resolveAt(long playTimeNanos, Snapshot initial, Snapshot target, Snapshot initialVelocity);

    Snapshot resolveBefore(long playTimeNanos, Snapshot initial, Snapshot target, Snapshot initialVelocity);
}
