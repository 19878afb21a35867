/*
 * Two-argument suspend lambda that takes a task scope and calls RelaunchTarget.relaunch on its
 * owner, ignoring any Throwable that call throws. Both mode values behave the same way: invoke
 * makes a fresh copy through create, stores the scope in value and runs the copy's body at once
 * with Unit. Mode 0 stays 0 in the copy, and any other mode becomes 1.
 */
package app.core;

public final class RelaunchContinuation extends SuspendLambda implements ComposableFunction2 {
    public Object value;
    public final byte mode;
    public final RelaunchTarget owner;

    public RelaunchContinuation(final RelaunchTarget owner, final Continuation continuation, final byte b) {
        // Arity 2 matches the scope and the continuation passed to invoke.
        super(2, continuation);
        this.mode = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object value, final Object o) {
        // Both switch branches are identical, so mode only decides the byte carried into the copy.
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final TaskScope scope = (TaskScope) value;
        final Continuation continuation = (Continuation) o;
        switch (mode) {
            case 0: {
                ((RelaunchContinuation) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((RelaunchContinuation) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch (this.mode) {
            case 0: {
                final RelaunchContinuation relaunchContinuation = new RelaunchContinuation(this.owner, continuation, (byte) 0);
                relaunchContinuation.value = value;
                return relaunchContinuation;
            }
            default: {
                final RelaunchContinuation relaunchContinuation2 = new RelaunchContinuation(this.owner, continuation, (byte) 1);
                relaunchContinuation2.value = value;
                return relaunchContinuation2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final RelaunchTarget owner = this.owner;
        final TaskScope scope = (TaskScope) this.value;
        switch (mode) {
            case 0: {
                // A failed prior result is rethrown before relaunch, so relaunch runs only on a
                // successful resume.
                ResultUtils.throwOnFailure(o);
                try {
                    RelaunchTarget.relaunch(owner);
                }
                catch (Throwable t) {}
                // Any Throwable from relaunch was swallowed above, and the body returns Unit.
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(o);
                try {
                    RelaunchTarget.relaunch(owner);
                }
                catch (Throwable t2) {}
                return unit;
            }
        }
    }
}
