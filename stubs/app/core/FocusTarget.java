// Stand-in for androidx.compose.ui.focus.FocusRequester under a renamed name; FocusHandle implements it.
package app.core;

public interface FocusTarget {}
