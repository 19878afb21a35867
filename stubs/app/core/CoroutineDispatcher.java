// Stand-in for kotlinx.coroutines.CoroutineDispatcher (renamed); its key is ContinuationInterceptor's.
package app.core;

public abstract class CoroutineDispatcher implements Element {
    /**
     * A new key of this stub's own, whereas kotlinx keys a dispatcher by
     * ContinuationInterceptor.Key.
     */
    public static final Key KEY = new NodeKey() {};

    @Override
    public Key getKey() {
        return KEY;
    }

    public boolean isDispatchNeeded(ScopedContext context) {
        return true;
    }

    public abstract void dispatch(ScopedContext context, Runnable block);
}
