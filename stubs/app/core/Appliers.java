// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor under the holder Appliers; alias of UiNode.CONSTRUCTOR.
package app.core;

public final class Appliers {
    public static final UiNode.Factory nodeFactory = UiNode.CONSTRUCTOR;
}
