// Stand-in for androidx.compose.animation.Scale: scale, packed transform origin, spec.
package app.core;

public final class Scale {
    public final float scale;
    public final long transformOrigin;
    public final FiniteAnimationSpec animationSpec;

    public Scale(float scale, long transformOrigin, FiniteAnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    /**
     * Floats compare with == here, so NaN never equals itself and -0 equals 0; Kotlin data-class
     * equality compares floats with Float.compare.
     */
    @Override public boolean equals(Object o) { return o instanceof Scale && ((Scale) o).scale == scale && ((Scale) o).transformOrigin == transformOrigin && ((Scale) o).animationSpec.equals(animationSpec); }

    @Override public int hashCode() { return java.util.Objects.hash(scale, transformOrigin, animationSpec); }

    @Override public String toString() { return "Scale(scale=" + scale + ", transformOrigin=" + transformOrigin + ", animationSpec=" + animationSpec + ")"; }
}
