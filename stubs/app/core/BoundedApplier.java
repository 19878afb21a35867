// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec (renamed): one float spec applied
// to each dimension of an AnimationVector.
package app.core;

public final class BoundedApplier {
    public final Curve spec;

    public BoundedApplier(Curve spec) { this.spec = spec; }

    public Snapshot resolveAt(long playTimeNanos, Snapshot initial, Snapshot target, Snapshot velocity) {
        Snapshot out = initial.newVector();
        for (int i = 0; i < out.values.length; i++) out.values[i] = spec.getValueFromNanos(playTimeNanos, initial.get(i), target.get(i), velocity.get(i));
        return out;
    }

    public Snapshot resolveBefore(long playTimeNanos, Snapshot initial, Snapshot target, Snapshot velocity) {
        Snapshot out = initial.newVector();
        for (int i = 0; i < out.values.length; i++) out.values[i] = spec.getVelocityFromNanos(playTimeNanos, initial.get(i), target.get(i), velocity.get(i));
        return out;
    }
}
