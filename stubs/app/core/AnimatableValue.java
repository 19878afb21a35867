// Stand-in for androidx.compose.animation.core.Animatable (renamed). Animations jump to their target: animateTo
// and snapTo set the value at once. The value is a state, so a change recomposes its readers.
package app.core;

public final class AnimatableValue {
    final MutableStateValue state;
    public final VectorConverter typeConverter;
    public final Object visibilityThreshold;
    Object targetValue;

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label)$default. */
    public AnimatableValue(Object initialValue, VectorConverter typeConverter, Object visibilityThreshold, int mask) {
        this.state = StateFactory.mutableStateOf(initialValue);
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.targetValue = initialValue;
    }

    public Object getValue() { return state.getValue(); }

    public Object getTargetValue() { return targetValue; }

    /**
     * Always false here, whereas Animatable is true while it animates.
     */
    public boolean isRunning() { return false; }

    public void snapTo(Object target) {
        targetValue = target;
        state.setValue(target);
    }

    /** Jumps to target; returns Unit as the finished suspend call. */
    public Object animateTo(Object target, Object animationSpec) {
        snapTo(target);
        // Animatable.animateTo returns an AnimationResult, not Unit.
        return UnitValue.INSTANCE;
    }
}
