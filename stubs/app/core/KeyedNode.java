// Stand-in for kotlin.coroutines.CoroutineContext.Element under a renamed name (a NodeSet); alias of Element.
package app.core;

public interface KeyedNode extends ContextElement, NodeSet {
    @Override
    NodeKey getKey();

    @Override
    default Element get(Key key) {
        return remove((NodeKey) key);
    }

    @Override
    default ScopedContext plus(ScopedContext context) {
        return merge((NodeSet) context);
    }

    @Override
    default ScopedContext minusKey(Key key) {
        return insert((NodeKey) key);
    }

    @Override
    default Object fold(Object initial, ComposableFunction2 operation) {
        return accept(initial, operation);
    }

    @Override
    default ContextElement get(ContextKey key) {
        return remove((NodeKey) key);
    }

    @Override
    default ContextMap plus(ContextMap context) {
        return (ContextMap) merge((NodeSet) context);
    }

    @Override
    default ContextMap removeKey(ContextKey key) {
        return (ContextMap) insert((NodeKey) key);
    }
}
