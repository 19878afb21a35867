// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (renamed): the holder of the
// node constructor and setters, only touched as an instance.
package app.core;

public final class UiNodes {
    public static final UiNodes INSTANCE = new UiNodes();
}
