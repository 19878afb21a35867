/*
 * Base class for nodes identified by a fixed NodeKey. getKey returns the key set at construction,
 * accept hands the caller's argument and this node to the visitor, and insert, merge and remove
 * forward to static helpers in ComposeHelpersKt.
 */
package app.core;

public abstract class AbstractKeyedNode implements KeyedNode {

    public final NodeKey key;

    public AbstractKeyedNode(NodeKey key) {
        this.key = key;
    }

    @Override
    public final NodeKey getKey() {
        return this.key;
    }

    @Override
    public NodeSet insert(NodeKey entry) {
        return (NodeSet) ComposeHelpersKt.removeEntryByKey(this, entry);
    }

    @Override
    public final Object accept(Object obj, ComposableFunction2 nodeVisitor) {
        return nodeVisitor.invoke(obj, this);
    }

    @Override
    public final NodeSet merge(NodeSet other) {
        return (NodeSet) ComposeHelpersKt.mergeEntries(this, other);
    }

    @Override
    public KeyedNode remove(NodeKey key) {
        return ComposeHelpersKt.deleteKey(this, key);
    }
}
