// Stand-in for androidx.compose.runtime.MutableState under the name SavedValue; alias of MutableState (a ValueHolder).
package app.core;

public interface SavedValue extends ValueHolder {}
