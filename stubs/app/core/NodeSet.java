// Stand-in for kotlin.coroutines.CoroutineContext under a renamed name whose members are remove/merge/insert/accept; alias of ScopedContext.
package app.core;

public interface NodeSet extends ContextChain {
    KeyedNode remove(NodeKey key);

    NodeSet merge(NodeSet context);

    NodeSet insert(NodeKey key);

    Object accept(Object initial, ComposableFunction2 operation);

    @Override
    default Element get(Key key) {
        // Lookup goes through remove here; CoroutineContext.get returns that key's element or
        // null.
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
}
