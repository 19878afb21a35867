/*
 * Value holder pairing an alpha with a FiniteAnimationSpec, equal when both fields are equal.
 * Alpha is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, and
 * hashCode combines the same two fields.
 */
package app.core;

public final class Fade {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public Fade(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade other = (Fade) obj;
        if (Float.compare(alpha, other.alpha) != 0 || !KotlinSupport.areEqual(animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Alpha's raw bits times 31, with int overflow wrapping, plus the spec's hash. An alpha of
        // 0.0f has bits 0, so the hash is just the spec's hash.
        int result = Float.floatToIntBits(alpha) * 31;

        return this.animationSpec.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
