// Stand-in for kotlinx.coroutines.flow.StateFlow under a renamed name; alias of StateFlow (StateHolder implements it).
package app.core;

public interface StateFlowSource extends StateFlow {}
