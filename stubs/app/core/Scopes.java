// Stand-in for kotlinx.coroutines.CoroutineScopeKt (renamed): CoroutineScope(context) and CoroutineScope.cancel(cause).
package app.core;

import java.util.concurrent.CancellationException;

public final class Scopes {
    public static TaskScope create(ScopedContext context) {
        return new ContextScope(context.get(Job.KEY) != null ? context : context.plus(new JobImpl(null)), null);
    }

    /**
     * A scope without a Job gives NullPointerException here, while kotlinx throws
     * IllegalStateException.
     */
    public static void bind(CoroutineScope scope, CancellationException cause) {
        ((Job) scope.getCoroutineContext().get(Job.KEY)).cancel(cause);
    }
}
