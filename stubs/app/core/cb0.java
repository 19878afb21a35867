// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type under the name cb0; UiNode.Factory implements it.
package app.core;

public interface cb0 extends Function0 {}
