// Stand-in for androidx.compose.runtime.MutableState under the name MutableValue; alias of MutableState.
package app.core;

public interface MutableValue extends MutableState {}
