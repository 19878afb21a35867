// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type under the name NodeConstructor; UiNode.Factory implements it.
package app.core;

public interface NodeConstructor extends Function0 {}
