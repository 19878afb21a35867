// Stand-in for androidx.compose.runtime.MutableState under the name MutableValueHolder; alias of MutableState.
package app.core;

public interface MutableValueHolder extends MutableState {}
