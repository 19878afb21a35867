/*
 * A two-step coroutine state machine. The first run reports the current focus value and, when
 * focus was gained and motion is allowed, scales pulse up to 1.06. It then suspends for 120 ms.
 * The resumed run, with label 1, sets pulse back to 1.0.
 */
package app.core;

/**
 * CardContainer's focus effect, run on each focus change: tells onFocusChange, and on gaining focus
 * gives the card a short pulse (none with reduced motion).
 */
public final class PressEffect extends SuspendLambda implements Lambda2 {
    public final Function1 onFocusChange;
    public final boolean reducedMotion;
    public final AnimatableValue pulse;
    public final State focused;

    public PressEffect(Function1 onFocusChange, boolean reducedMotion, AnimatableValue pulse, State focused, Continuation completion) {
        super(2, completion);
        this.onFocusChange = onFocusChange;
        this.reducedMotion = reducedMotion;
        this.pulse = pulse;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance, so every focus change runs its own label state from 0
        // and never resumes an earlier pulse.
        return new PressEffect(onFocusChange, reducedMotion, pulse, focused, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Result.throwOnFailure(result);
        // Label 0 is the first entry. After the delay suspends, the framework resumes here with
        // label 1, which skips this block and only restores the scale.
        if (label == 0) {
            boolean isFocused = (Boolean) focused.getValue();
            if (onFocusChange != null) {
                onFocusChange.invoke(isFocused);
            }
            // Losing focus, or reduced motion, still reports the change through onFocusChange but
            // returns before any scale change.
            if (!isFocused || reducedMotion) {
                return Unit.INSTANCE;
            }
            pulse.snapTo(1.06F);
            label = 1;
            // If the delay completes without suspending, control falls through to the reset below
            // in this same call.
            if (Coroutines.delay(120L, this) == Coroutines.COROUTINE_SUSPENDED) {
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
        pulse.snapTo(1.0F);
        return Unit.INSTANCE;
    }
}
