// Stand-in for androidx.compose.ui.focus.FocusRequester; FocusHandle implements it.
package app.core;

public interface FocusRequester {}
