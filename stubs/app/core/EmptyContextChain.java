// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a renamed name; alias of EmptyContext.
package app.core;

public interface EmptyContextChain {
    EmptyContext INSTANCE = EmptyContext.INSTANCE;
}
