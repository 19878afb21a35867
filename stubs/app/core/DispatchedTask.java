// Stand-in for kotlinx.coroutines.DispatchedTask (renamed): the Runnable that resumes a dispatched continuation.
package app.core;

public abstract class DispatchedTask implements Runnable {
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Object takeState();

    public abstract ResumableContinuation getDelegate();

    @Override
    public void run() {
        ResumableContinuation delegate = getDelegate();
        Continuation continuation = delegate instanceof DispatchedContinuation ? ((DispatchedContinuation) delegate).continuation : delegate;
        Object state = takeState();
        // Unlike kotlinx.coroutines, there is no check for a cancelled Job before resuming.
        try {
            continuation.resumeWith(state instanceof CompletedExceptionally ? new Failure(((CompletedExceptionally) state).cause) : state);
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }

    public void handleFatalException(Throwable exception) {
        // Kotlinx hands a CoroutinesInternalError to the context's exception handler instead of
        // throwing.
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception);
    }
}
