// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type under the name NodeFactory; UiNode.Factory implements it.
package app.core;

public interface NodeFactory extends Function0 {}
