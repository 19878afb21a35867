// Stand-in for androidx.compose.runtime.State under the name StateValue; alias of State.
package app.core;

public interface StateValue extends State {}
