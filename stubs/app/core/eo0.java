// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor under the obfuscated holder eo0; alias of UiNode.CONSTRUCTOR.
package app.core;

public final class eo0 {
    public static final UiNode.Factory U = UiNode.CONSTRUCTOR;
}
