// Stand-in for the type of ComposeUiNode.Constructor under the name ContentNode (a marker: NoopCallback adds no
// members to it); UiNode.Factory implements it.
package app.core;

public interface ContentNode {}
