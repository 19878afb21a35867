// Stand-in for androidx.compose.animation.core.AnimationVector4D (renamed).
package app.core;

public final class AnimVector4 extends Snapshot {
    public AnimVector4(float v1, float v2, float v3, float v4) { super(v1, v2, v3, v4); }
}
