// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the obfuscated holder dq; alias of UiNodes.INSTANCE.
package app.core;

public final class dq {
    public static final UiNodes c = UiNodes.INSTANCE;
}
