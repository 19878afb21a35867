// Stand-in for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState (renamed holder); the
// state holds a ColorValue and jumps to the target.
package app.core;

public final class ColorAnimations {
    public static StateValue animateColor(long target, Object animationSpec, String label, UiComposer composer, int changed) {
        // The spec and label are ignored, and no animation runs.
        return FloatAnimations.animateValue(new ColorValue(target), composer);
    }
}
