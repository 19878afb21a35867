/*
 * A coroutine body that clears a status message three seconds after launch. It returns at once
 * when there is no message; otherwise it waits, then sets the state to null.
 */
package app.core;

/** Kind 1: a status message disappears by itself three seconds after it is shown. */
public final class MessageClearEffect extends SuspendLambda implements Lambda2 {
    public final MutableState message;
    public final byte kind;

    public MessageClearEffect(MutableState message, Continuation completion, byte kind) {
        super(2, completion);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each launch gets a fresh instance, so its label always starts at 0.
        return new MessageClearEffect(message, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Result.throwOnFailure(result);
        if (label == 0) {
            if (message.getValue() == null) {
                return Unit.INSTANCE;
            }
            // label is set before the delay so that a resumed call skips the null check and goes
            // straight to clearing.
            label = 1;
            if (Coroutines.delay(3000L, this) == Coroutines.COROUTINE_SUSPENDED) {
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
        message.setValue(null);
        return Unit.INSTANCE;
    }
}
