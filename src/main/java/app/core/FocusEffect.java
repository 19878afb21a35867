/*
 * A suspend block run by the effect. invoke builds a fresh instance for each launch and starts it,
 * and invokeSuspend is a two-state machine over label that waits out the delay and then requests
 * focus.
 */
package app.core;

/** rememberInitialFocus's effect: after the delay, focus goes to the handle's node. */
public final class FocusEffect extends SuspendLambda implements Lambda2 {
    public final long delayMillis;
    public final FocusHandle focusHandle;

    public FocusEffect(long delayMillis, FocusHandle focusHandle, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.focusHandle = focusHandle;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new FocusEffect(delayMillis, focusHandle, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Result.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // On suspension the method returns here, and it is resumed with label 1 after the
            // delay, which skips straight to the focus request.
            if (Coroutines.delay(delayMillis, this) == Coroutines.COROUTINE_SUSPENDED) {
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
        try {
            focusHandle.requestFocus();
        } catch (IllegalStateException notAttached) {
            // The node left the screen during the delay.
        }
        return Unit.INSTANCE;
    }
}
