// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type under the name NodeCreator; UiNode.Factory implements it.
package app.core;

public interface NodeCreator extends Function0 {}
