// Stand-in for androidx.compose.animation.ChangeSize: alignment, size function, spec, clip.
package app.core;

public final class ChangeSize {
    public final Object alignment;
    public final Function1 size;
    public final FiniteAnimationSpec animationSpec;
    public final boolean clip;

    public ChangeSize(Object alignment, Function1 size, FiniteAnimationSpec animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override public boolean equals(Object o) {
        return o instanceof ChangeSize && ((ChangeSize) o).alignment.equals(alignment) && ((ChangeSize) o).size.equals(size) && ((ChangeSize) o).animationSpec.equals(animationSpec) && ((ChangeSize) o).clip == clip;
    }

    @Override public int hashCode() { return java.util.Objects.hash(alignment, size, animationSpec, clip); }

    @Override public String toString() { return "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + clip + ")"; }
}
