// Stand-in for kotlin.coroutines.CoroutineContext under a renamed name; alias of ScopedContext.
package app.core;

public interface ContextChain extends ScopedContext {}
