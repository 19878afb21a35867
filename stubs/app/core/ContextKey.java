// Stand-in for kotlin.coroutines.CoroutineContext.Key under a renamed name; alias of Key.
package app.core;

public interface ContextKey extends Key {}
