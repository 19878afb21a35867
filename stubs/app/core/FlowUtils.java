// Stand-in for kotlinx.coroutines.flow.FlowKt.asStateFlow (renamed): the read-only view, here the same flow.
package app.core;

public final class FlowUtils {
    public static ReadOnlyStateHolder asFlow(StateHolder flow) {
        return flow;
    }
}
