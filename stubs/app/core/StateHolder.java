// Stand-in for kotlinx.coroutines.flow.MutableStateFlow as the code names it StateHolder: a holder whose .state is the
// flow (the flow itself for StateFlowImpl; a preference entry passes its flow). Every member forwards to that flow, so
// the same object reads as each StateFlow alias (ObservableValue, ObservedValue, FlowState, StateFlowSource, ...).
package app.core;

public abstract class StateHolder implements MutableStateFlow, ObservableValue, ObservedValue, FlowState, StateFlowSource, ValueStream, StateFlow, ReadOnlyStateHolder {
    public final StateHolder state;

    protected StateHolder(StateHolder state) {
        this.state = state == null ? this : state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation cont) {
        return state.collect(collector, cont);
    }

    public void set(Object value) {
        setValue(value);
    }

    /** StateFlowImpl.updateState: a null expect sets unconditionally. */
    public boolean set(Object expect, Object value) {
        return expect == null ? tryEmit(value) : compareAndSet(expect, value);
    }

    public boolean tryEmit(Object value) {
        setValue(value);
        return true;
    }
}
