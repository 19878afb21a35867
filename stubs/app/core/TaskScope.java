// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name; alias of CoroutineScope.
package app.core;

public interface TaskScope extends CoroutineScope {}
