// Stand-in for androidx.compose.runtime.State under the name TickState; alias of State.
package app.core;

public interface TickState extends State {}
