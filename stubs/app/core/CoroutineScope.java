// Stand-in for kotlinx.coroutines.CoroutineScope (renamed).
package app.core;

public interface CoroutineScope {
    ScopedContext getCoroutineContext();
}
