// Stand-in for androidx.compose.animation.core.FloatSpringSpec (renamed): damping ratio and stiffness; the value
// follows the first commit's SpringSolver.
package app.core;

public final class SpringCurve implements Curve, FiniteAnimationSpec {
    public final float dampingRatio, stiffness, visibilityThreshold;

    public SpringCurve(float dampingRatio, float stiffness) { this(dampingRatio, stiffness, 0.01F); }

    public SpringCurve(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** The damped spring x'' = -k (x - target) - 2 zeta sqrt(k) x', solved in closed form (no solver state kept). */
    @Override public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Time keeps its full nanosecond precision here, while Compose's FloatSpringSpec first
        // truncates it to whole milliseconds before running its SpringSimulation.
        double t = playTimeNanos / 1e9, w = Math.sqrt(stiffness), z = dampingRatio, x0 = initialValue - targetValue, v0 = initialVelocity;
        double x;
        if (z < 1) {
            double wd = w * Math.sqrt(1 - z * z);
            x = Math.exp(-z * w * t) * (x0 * Math.cos(wd * t) + (v0 + z * w * x0) / wd * Math.sin(wd * t));
        } else if (z == 1) {
            x = Math.exp(-w * t) * (x0 + (v0 + w * x0) * t);
        } else {
            double s = w * Math.sqrt(z * z - 1), r1 = -z * w + s, r2 = -z * w - s, c2 = (v0 - r1 * x0) / (r2 - r1);
            x = (x0 - c2) * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
        }
        return (float) (targetValue + x);
    }

    @Override public boolean equals(Object o) { return o instanceof SpringCurve && ((SpringCurve) o).dampingRatio == dampingRatio && ((SpringCurve) o).stiffness == stiffness; }

    @Override public int hashCode() { return Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness); }

    @Override public String toString() { return "SpringSpec(dampingRatio=" + dampingRatio + ", stiffness=" + stiffness + ")"; }
}
