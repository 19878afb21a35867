// Stand-in for androidx.compose.runtime.State (renamed): a value read in composition. ValueSource is the first
// commit's own name for it.
package app.core;

public interface State extends ValueSource {}
