// Stand-in for androidx.compose.runtime.State under the name ev1; alias of State.
package app.core;

public interface ev1 extends State {}
