// Stand-in for kotlin.coroutines.EmptyCoroutineContext (renamed).
package app.core;

public final class EmptyContext implements ContextChain {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public Object fold(Object initial, ComposableFunction2 operation) {
        return initial;
    }

    @Override
    public ScopedContext minusKey(Key key) {
        return this;
    }

    @Override
    public ScopedContext plus(ScopedContext context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
