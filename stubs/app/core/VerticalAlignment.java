// Stand-in for androidx.compose.ui.Alignment.Vertical under a renamed name; VerticalAlign implements it.
package app.core;

public interface VerticalAlignment {}
