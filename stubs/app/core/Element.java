// Stand-in for kotlin.coroutines.CoroutineContext.Element (renamed): a context of one element.
package app.core;

public interface Element extends ScopedContext {
    Key getKey();

    @Override
    default Element get(Key key) {
        return KotlinSupport.areEqual(getKey(), key) ? this : null;
    }

    @Override
    default Object fold(Object initial, ComposableFunction2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default ScopedContext minusKey(Key key) {
        return KotlinSupport.areEqual(getKey(), key) ? EmptyContext.INSTANCE : this;
    }
}
