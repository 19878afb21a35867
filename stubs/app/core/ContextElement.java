// Stand-in for kotlin.coroutines.CoroutineContext.Element under a renamed name (a ContextMap); alias of Element.
package app.core;

public interface ContextElement extends Element, ContextMap {
    @Override
    ContextKey getKey();

    @Override
    default Element get(Key key) {
        return get((ContextKey) key);
    }

    @Override
    default ScopedContext minusKey(Key key) {
        return removeKey((ContextKey) key);
    }
}
