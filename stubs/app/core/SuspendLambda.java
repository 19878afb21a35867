// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed): a suspend lambda's state machine.
// invokeSuspend runs it from its label; it returns Coroutines.COROUTINE_SUSPENDED while waiting, and is resumed with the result.
package app.core;

public abstract class SuspendLambda implements Continuation, ArityAware {
    public final int arity;
    public final Continuation completion;
    public int label;

    public SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public ScopedContext getContext() {
        return completion.getContext();
    }

    @Override
    public CallerFrame getCallerFrame() {
        return completion;
    }

    @Override
    public final void resumeWith(Object result) {
        SuspendLambda current = this;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(result);
                if (outcome == Coroutines.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            // Only SuspendLambda completions are unrolled by this loop, and a finished frame's
            // intercepted continuation is never released, unlike the Kotlin runtime, which unrolls
            // any BaseContinuationImpl and releases each frame.
            if (!(next instanceof SuspendLambda)) {
                next.resumeWith(outcome);
                return;
            }
            current = (SuspendLambda) next;
            result = outcome;
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
