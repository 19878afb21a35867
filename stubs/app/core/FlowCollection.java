// Stand-in for the collect loop of kotlinx.coroutines.flow.StateFlowImpl (renamed): hands each new value to the collector,
// then waits (cancellably) for the next emission.
package app.core;

public final class FlowCollection extends SuspendLambda {
    public final StateFlowImpl flow;
    public final FlowCollector collector;
    public long seen;

    public FlowCollection(StateFlowImpl flow, FlowCollector collector, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
        // When flow.bufferSize is 0, seen starts at flow.version, so the loop waits instead of
        // emitting the current value; StateFlow's collect always emits the current value first.
        this.seen = flow.bufferSize == 0 ? flow.version : -1;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Result.throwOnFailure(result);
        while (true) {
            Coroutines.ensureActive(getContext());
            Object value;
            synchronized (flow) {
                if (flow.version == seen) {
                    flow.waiters.add(this);
                    JobImpl job = Coroutines.jobOf(getContext());
                    if (job != null) {
                        job.suspension = () -> {
                            synchronized (flow) {
                                flow.waiters.remove(this);
                            }
                            resumeWith(new Failure(job.cancellationException()));
                        };
                    }
                    return Coroutines.COROUTINE_SUSPENDED;
                }
                seen = flow.version;
                value = flow.getValue();
            }
            if (collector.emit(value, this) == Coroutines.COROUTINE_SUSPENDED) {
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
    }

    public void wake() {
        JobImpl job = Coroutines.jobOf(getContext());
        if (job != null) {
            job.suspension = null;
        }
        Element dispatcher = getContext().get(CoroutineDispatcher.KEY);
        new DispatchedContinuation(dispatcher != null ? (CoroutineDispatcher) dispatcher : Dispatchers.Main, this).resumeWith(Unit.INSTANCE);
    }
}
