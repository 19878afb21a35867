// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap as the scope a local's value is read in.
package app.core;

public interface ValueScope {}
