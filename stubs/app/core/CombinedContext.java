// Stand-in for kotlin.coroutines.CombinedContext (renamed): a context of a left context and one element.
package app.core;

/**
 * There is no equals, hashCode or toString, so two contexts with the same elements compare
 * unequal, unlike Kotlin's CombinedContext.
 */
public final class CombinedContext implements ContextChain {
    public final ScopedContext left;
    public final Element element;

    public CombinedContext(ScopedContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Element get(Key key) {
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(Object initial, ComposableFunction2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ScopedContext minusKey(Key key) {
        if (element.get(key) != null) {
            return left;
        }
        ScopedContext newLeft = left.minusKey(key);
        return newLeft == left ? this : newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

}
