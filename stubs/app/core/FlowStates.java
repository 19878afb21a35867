// Stand-in for androidx.compose.runtime's StateFlow.collectAsState (renamed; tv.n in other files): a remembered state
// that starts at the flow's value and, through a LaunchedEffect keyed by the flow, takes each value the flow emits.
package app.core;

public final class FlowStates {
    public static MutableStateValue collectAsState(Object flow, Object composer) {
        UiComposer c = (UiComposer) composer;
        Object kept = c.rememberedValue();
        if (kept == SlotMarkers.EMPTY) {
            kept = StateFactory.mutableStateOf(((StateFlow) flow).getValue());
            c.updateRememberedValue(kept);
        }
        MutableStateValue state = (MutableStateValue) kept;
        c.launchedEffect(flow, new Collector((StateFlow) flow, state));
        return state;
    }

    /** The effect's suspend block (scope, continuation): collects the flow into the state until cancelled. */
    static final class Collector implements Function2, FlowCollector {
        final StateFlow flow;
        final MutableStateValue state;

        Collector(StateFlow flow, MutableStateValue state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return flow.collect(this, (Continuation) continuation);
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
    }
}
