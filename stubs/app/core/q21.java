// Stand-in for androidx.compose.runtime.MutableState under the name q21; alias of MutableState (also a State under its own alias).
package app.core;

public interface q21 extends MutableState, ev1 {}
