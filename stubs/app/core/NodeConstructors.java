// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor under the holder NodeConstructors; alias of UiNode.CONSTRUCTOR.
package app.core;

public final class NodeConstructors {
    public static final UiNode.Factory CONSTRUCTOR = UiNode.CONSTRUCTOR, layoutNode = UiNode.CONSTRUCTOR;
}
