// Stand-in for androidx.compose.runtime.MutableState under the name MutableStateHolder; alias of MutableState.
package app.core;

public interface MutableStateHolder extends MutableState {}
