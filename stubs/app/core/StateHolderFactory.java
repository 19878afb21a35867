// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) (renamed).
package app.core;

public final class StateHolderFactory {
    public static StateHolder create(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }
}
