// Stand-in for a traversable modifier node that receives taps (renamed): its parent, traverse key and scope.
package app.core;

public class TapNode extends InteractionNode {
    public TapNode parent;

    public Object traverseKey() { return null; }
}
