// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor under the holder GroupInfo; alias of UiNode.CONSTRUCTOR.
package app.core;

public final class GroupInfo {
    public static final UiNode.Factory NAME = UiNode.CONSTRUCTOR;
}
