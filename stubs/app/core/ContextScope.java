// Stand-in for kotlinx.coroutines.internal.ContextScope / ScopeCoroutine (renamed): a scope over a context;
// as the completion of withContext's block it hands the result on to the caller's continuation.
package app.core;

public final class ContextScope implements TaskScope, Continuation {
    public final ScopedContext context;
    public final Continuation target;

    public ContextScope(ScopedContext context, Continuation target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public ScopedContext getCoroutineContext() {
        return context;
    }

    @Override
    public ScopedContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
