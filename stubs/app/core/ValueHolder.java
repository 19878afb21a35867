// Stand-in for androidx.compose.runtime.MutableState under the name ValueHolder; alias of MutableState.
package app.core;

public interface ValueHolder extends MutableState {}
