// Stand-in for androidx.compose.animation.core.AnimationVector2D (renamed).
package app.core;

public final class AnimVector2 extends Snapshot {
    public AnimVector2(float v1, float v2) { super(v1, v2); }
}
