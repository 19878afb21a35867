// Stand-in for kotlinx.coroutines.JobImpl / JobSupport (renamed): a job in a parent-child tree; cancelling it cancels its
// children and wakes its current cancellable wait (suspension) so the work resumes with a CancellationException.
package app.core;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class JobImpl implements JobHandle, ResultState {
    public final JobImpl parent;
    public final ArrayList<JobImpl> children = new ArrayList<>();
    public final HandlerList handlers = new HandlerList();
    public boolean cancelled;
    public boolean completed;
    public Throwable cause;
    public Runnable suspension;

    public JobImpl(Job parent) {
        this.parent = parent instanceof JobImpl ? (JobImpl) parent : null;
        if (this.parent != null) {
            this.parent.children.add(this);
            if (!this.parent.isActive()) {
                cancel(null);
            }
        }
    }

    @Override
    public boolean isActive() {
        return !cancelled && !completed;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public HandlerList getList() {
        return handlers;
    }

    public CancellationException cancellationException() {
        return cause instanceof CancellationException ? (CancellationException) cause : (CancellationException) new CancellationException("Job was cancelled").initCause(cause);
    }

    @Override
    public void cancel(CancellationException cause) {
        if (!isActive()) {
            return;
        }
        cancelled = true;
        this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
        for (JobImpl child : new ArrayList<>(children)) {
            child.cancel(cancellationException());
        }
        Runnable wait = suspension;
        suspension = null;
        if (wait != null) {
            wait.run();
        } else if (!hasBody()) {
            complete(Unit.INSTANCE);
        }
    }

    protected boolean hasBody() {
        return false;
    }

    /**
     * This completes at once without waiting for children, whereas a kotlinx.coroutines job stays
     * completing until all its children finish.
     */
    public void complete(Object result) {
        if (completed) {
            return;
        }
        completed = true;
        Throwable failure = Result.exceptionOrNull(result);
        // A failure that is not a cancellation goes straight to the thread's uncaught-exception
        // handler and never cancels the parent, unlike kotlinx.coroutines, where it cancels the
        // parent job first.
        if (failure != null && !(failure instanceof CancellationException)) {
            cause = failure;
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
        }
        if (parent != null) {
            parent.children.remove(this);
        }
        handlers.notifyAll(cancelled || failure != null ? cause : null);
    }

    @Override
    public void invokeOnCompletion(Function1 handler) {
        if (completed) {
            handler.invoke(cause);
        } else {
            handlers.add(handler);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (completed ? "{Completed}" : cancelled ? "{Cancelling}" : "{Active}");
    }
}
