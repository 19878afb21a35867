// Stand-in for androidx.compose.ui.Modifier.Node (renamed): the state object a node element creates and updates.
package app.core;

public class SavedState {}
