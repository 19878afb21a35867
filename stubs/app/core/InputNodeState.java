// Stand-in for androidx.compose.ui.Modifier.Node under a renamed name; alias of SavedState.
package app.core;

public class InputNodeState extends SavedState {}
