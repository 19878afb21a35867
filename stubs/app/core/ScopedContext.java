// Stand-in for kotlin.coroutines.CoroutineContext (renamed): an indexed set of elements, one per key.
package app.core;

public interface ScopedContext {
    Element get(Key key);

    Object fold(Object initial, ComposableFunction2 operation);

    ScopedContext minusKey(Key key);

    default ScopedContext plus(ScopedContext context) {
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (ScopedContext) context.fold(this, new ContextPlus());
    }
}
