// Stand-in for kotlinx.coroutines.flow.StateFlow (renamed): a value that collectors see change. collect never completes normally.
package app.core;

public interface StateFlow {
    Object getValue();

    Object collect(FlowCollector collector, Continuation cont);
}
