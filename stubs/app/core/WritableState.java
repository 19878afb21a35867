// Stand-in for androidx.compose.runtime.MutableState under the name WritableState; alias of MutableState (also a State under its own alias).
package app.core;

public interface WritableState extends MutableState, ReadableState {}
