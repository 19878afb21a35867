// Stand-in for ModifierNodeElement under a renamed name (nodes of type InputNodeState); alias of StateSaver.
package app.core;

public abstract class NodeBase extends StateSaver {
    @Override public abstract InputNodeState create();

    public abstract void update(InputNodeState node);

    @Override public void update(SavedState node) { update((InputNodeState) node); }
}
