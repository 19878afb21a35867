// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed): emit is a suspend function.
package app.core;

public interface FlowCollector {
    Object emit(Object value, Continuation cont);
}
