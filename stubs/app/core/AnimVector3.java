// Stand-in for androidx.compose.animation.core.AnimationVector3D (renamed).
package app.core;

public final class AnimVector3 extends Snapshot {
    public AnimVector3(float v1, float v2, float v3) { super(v1, v2, v3); }
}
