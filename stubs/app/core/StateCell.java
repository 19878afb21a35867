// Stand-in for androidx.compose.runtime.MutableState under the name StateCell; alias of MutableState.
package app.core;

public interface StateCell extends MutableState {}
