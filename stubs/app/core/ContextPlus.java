// Stand-in for the combining lambda of kotlin.coroutines.CoroutineContext.plus: adds one element, keeping the dispatcher last.
package app.core;

public final class ContextPlus implements ComposableFunction2 {
    @Override
    public Object invoke(Object acc, Object item) {
        Element element = (Element) item;
        ScopedContext removed = ((ScopedContext) acc).minusKey(element.getKey());
        if (removed == EmptyContext.INSTANCE) {
            return element;
        }
        Element dispatcher = removed.get(CoroutineDispatcher.KEY);
        if (dispatcher == null) {
            return new CombinedContext(removed, element);
        }
        ScopedContext left = removed.minusKey(CoroutineDispatcher.KEY);
        return left == EmptyContext.INSTANCE ? new CombinedContext(element, dispatcher) : new CombinedContext(new CombinedContext(left, element), dispatcher);
    }
}
