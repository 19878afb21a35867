// Stand-in for androidx.compose.animation.Slide: the offset function and its animation spec.
package app.core;

public final class Slide {
    public final Function1 slideOffset;
    public final FiniteAnimationSpec animationSpec;

    public Slide(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override public boolean equals(Object o) { return o instanceof Slide && ((Slide) o).slideOffset.equals(slideOffset) && ((Slide) o).animationSpec.equals(animationSpec); }

    @Override public int hashCode() { return slideOffset.hashCode() * 31 + animationSpec.hashCode(); }

    @Override public String toString() { return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")"; }
}
