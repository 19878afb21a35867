// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor under the holder LayoutNodes; alias of UiNode.CONSTRUCTOR.
package app.core;

public final class LayoutNodes {
    public static final UiNode.Factory CONSTRUCTOR = UiNode.CONSTRUCTOR, constructor = UiNode.CONSTRUCTOR;
}
