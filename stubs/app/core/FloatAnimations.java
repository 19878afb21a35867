// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState (renamed holder). The
// animation jumps: the remembered state takes the target at once.
package app.core;

public final class FloatAnimations {
    public static StateValue animateFloat(float target, Object animationSpec, String label, UiComposer composer, int changed) {
        // animationSpec and label are ignored here.
        return animateValue(target, composer);
    }

    static MutableStateValue animateValue(Object target, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.EMPTY) {
            state = StateFactory.mutableStateOf(target);
            composer.updateRememberedValue(state);
        } else if (!target.equals(((MutableStateValue) state).getValue())) {
            ((MutableStateValue) state).setValue(target);
        }
        return (MutableStateValue) state;
    }
}
