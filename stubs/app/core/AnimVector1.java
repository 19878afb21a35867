// Stand-in for androidx.compose.animation.core.AnimationVector1D (renamed).
package app.core;

public final class AnimVector1 extends Snapshot {
    public AnimVector1(float v1) { super(v1); }
}
