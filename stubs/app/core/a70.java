// Stand-in for androidx.compose.ui.focus.FocusRequester (obfuscated name); FocusHandle implements it.
package app.core;

public interface a70 {}
