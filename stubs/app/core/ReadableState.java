// Stand-in for androidx.compose.runtime.State under the name ReadableState; alias of State.
package app.core;

public interface ReadableState extends State {}
