// Stand-in for kotlin.coroutines.CoroutineContext under a renamed name whose members are get/plus/removeKey on ContextKey; alias of ScopedContext.
package app.core;

public interface ContextMap extends ContextChain {
    ContextElement get(ContextKey key);

    ContextMap plus(ContextMap context);

    ContextMap removeKey(ContextKey key);

    @Override
    default Element get(Key key) {
        return get((ContextKey) key);
    }

    @Override
    default ScopedContext plus(ScopedContext context) {
        return plus((ContextMap) context);
    }

    @Override
    default ScopedContext minusKey(Key key) {
        return removeKey((ContextKey) key);
    }
}
