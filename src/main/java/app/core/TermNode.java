/*
 * Context element and key carrying a one-byte kind. getKey returns the shared keyType for kind 0
 * and the element itself otherwise. Removal, folding, merging and lookup all pass this element to
 * shared helper functions.
 */
package app.core;

public final class TermNode implements ContextElement, ContextKey {
    public static final ArrangementKind keyType;
    public static final TermNode instance;
    public final byte kind;

    static {
        keyType = new ArrangementKind((byte) 25);
        instance = new TermNode((byte) 1);
    }

    public TermNode(byte b) {
        this.kind = b;
    }

    /**
     * All kind-0 elements share the one keyType key, while the kind-1 singleton serves as its own
     * key.
     */
    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0:
                return keyType;
            default:
                return this;
        }
    }

    @Override
    public final ContextMap removeKey(ContextKey key) {
        // Both kinds remove by key through the same helper.
        switch (kind) {
            case 0:
                return (ContextMap) ComposeHelpersKt.removeEntryByKey(this, key);
            default:
                return (ContextMap) ComposeHelpersKt.removeEntryByKey(this, key);
        }
    }

    /**
     * Folding applies the operation once, to the accumulator and this element, as for a context
     * holding a single entry.
     */
    @Override
    public final Object fold(Object obj, ComposableFunction2 operation) {
        switch (kind) {
            case 0:
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    @Override
    public final ContextMap plus(ContextMap context) {
        // Both kinds merge through the same helper, with this element first and the given context
        // second.
        switch (kind) {
            case 0:
                return (ContextMap) ComposeHelpersKt.mergeEntries(this, context);
            default:
                return (ContextMap) ComposeHelpersKt.mergeEntries(this, context);
        }
    }

    @Override
    public final ContextElement get(ContextKey key) {
        switch (kind) {
            case 0:
                return ComposeHelpersKt.findEntryByKey(this, key);
            default:
                return ComposeHelpersKt.findEntryByKey(this, key);
        }
    }
}
