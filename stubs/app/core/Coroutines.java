// Stand-in for kotlinx.coroutines' builders (launch, withContext, delay) and kotlin.coroutines.intrinsics (renamed), single-threaded
// on the main Looper: launch dispatches the body there, delay posts to a Handler, withContext runs its block inline.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class Coroutines {
    public static final Object COROUTINE_SUSPENDED = new NamedMarker("COROUTINE_SUSPENDED", (byte) 0);

    /** launch$default: context may be null; block is a suspend lambda taking the scope (Function2) or none (Function1). */
    public static StandaloneCoroutine launch(CoroutineScope scope, ScopedContext context, Object block, int mask) {
        ScopedContext parent = context == null ? scope.getCoroutineContext() : scope.getCoroutineContext().plus(context);
        if (parent.get(CoroutineDispatcher.KEY) == null) {
            parent = parent.plus(Dispatchers.Default);
        }
        StandaloneCoroutine job = new StandaloneCoroutine(parent);
        new DispatchedContinuation((CoroutineDispatcher) parent.get(CoroutineDispatcher.KEY), new SuspendLambda(1, job) {
            @Override
            public Object invokeSuspend(Object result) {
                if (!job.isActive()) {
                    throw job.cancellationException();
                }
                return startDirect(block, job, job);
            }
        }).resumeWith(Unit.INSTANCE);
        return job;
    }

    /** Runs block with receiver until its first suspension; its result, or COROUTINE_SUSPENDED and later completion.resumeWith. */
    public static Object startDirect(Object block, Object receiver, Continuation completion) {
        return block instanceof Function2 ? ((Function2) block).invoke(receiver, completion) : ((Function1) block).invoke(completion);
    }

    public static JobImpl jobOf(ScopedContext context) {
        Element job = context.get(Job.KEY);
        return job instanceof JobImpl ? (JobImpl) job : null;
    }

    /** Throws the job's CancellationException when the job of context is cancelled. */
    public static void ensureActive(ScopedContext context) {
        JobImpl job = jobOf(context);
        if (job != null && !job.isActive()) {
            throw job.cancellationException();
        }
    }

    public static Object delay(long millis, Continuation cont) {
        // kotlinx.coroutines' delay returns at once for a non-positive time without checking
        // cancellation; here a cancelled job throws even for 0, and the wait always runs on the
        // main Looper.
        ensureActive(cont.getContext());
        if (millis <= 0) {
            return Unit.INSTANCE;
        }
        JobImpl job = jobOf(cont.getContext());
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable fire = () -> {
            if (job != null) {
                job.suspension = null;
            }
            cont.resumeWith(Unit.INSTANCE);
        };
        if (job != null) {
            job.suspension = () -> {
                handler.removeCallbacks(fire);
                cont.resumeWith(new Failure(job.cancellationException()));
            };
        }
        handler.postDelayed(fire, millis);
        return COROUTINE_SUSPENDED;
    }

    public static Object withContext(ScopedContext context, Object block, Continuation cont) {
        ScopedContext merged = cont.getContext().plus(context);
        ensureActive(merged);
        ContextScope scope = new ContextScope(merged, cont);
        return startDirect(block, scope, scope);
    }

    /** Compose LaunchedEffect: runs block (suspend CoroutineScope.() -> Unit) in its own job on the main Looper. */
    public static StandaloneCoroutine launchEffect(Object block) {
        // Compose's LaunchedEffect restarts when its keys change and cancels when it leaves the
        // composition; here there are no keys, and the job runs until it ends or cancelEffect is
        // called.
        return launch(new ContextScope(Dispatchers.Main, null), null, block, 3);
    }

    public static void cancelEffect(Object job) {
        ((Job) job).cancel(null);
    }
}
