// Stand-in for kotlinx.coroutines.StandaloneCoroutine (renamed): the job of launch, and the completion of its body.
package app.core;

public final class StandaloneCoroutine extends JobImpl implements Continuation, TaskScope {
    public final ScopedContext context;

    public StandaloneCoroutine(ScopedContext parentContext) {
        super((Job) parentContext.get(Job.KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    protected boolean hasBody() {
        return true;
    }

    @Override
    public ScopedContext getContext() {
        return context;
    }

    @Override
    public ScopedContext getCoroutineContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }
}
