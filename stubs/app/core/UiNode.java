// Stand-in for androidx.compose.ui.node.ComposeUiNode/LayoutNode (renamed): one node of the tree a pass builds. The
// node setters store the modifier, measure policy, locals and key hash; text nodes carry their text. No measuring.
package app.core;

import java.util.ArrayList;

public class UiNode {
    /** ComposeUiNode.Constructor: makes a node (also NodeConstructors.CONSTRUCTOR, GroupInfo.NAME ...). */
    public static final Factory CONSTRUCTOR = new Factory();

    public Object modifier, measurePolicy, locals;
    public int keyHash;
    public String text;
    public final ArrayList<UiNode> children = new ArrayList<>();
    public UiNode parent;

    /**
     * Emits one node in a node group of composer, as Layout does: modifier, measure policy, the current locals and
     * key hash set on it, then children (null for a leaf) composed inside it. text is null unless a text node.
     */
    public static void emit(Object composer, Object modifier, Object measurePolicy, String text, Runnable children) {
        UiComposer c = (UiComposer) composer;
        int hash = Long.hashCode(c.compositeKeyHash);
        c.startReusableNode();
        if (c.inserting) c.createNode(CONSTRUCTOR); else c.useNode();
        UiNode node = c.currentNode();
        node.modifier = modifier;
        node.measurePolicy = measurePolicy;
        node.locals = c.currentLocalMap();
        node.keyHash = hash;
        node.text = text;
        if (children != null) children.run();
        c.end(true);
    }

    public static final class Factory implements NodeCreator, NodeConstructor, NodeFactory, Function0, ContentNode {
        @Override
        public Object invoke() {
            return new UiNode();
        }
    }
}
