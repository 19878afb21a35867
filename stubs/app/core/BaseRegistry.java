// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under the name BaseRegistry; alias of Registry.
package app.core;

public interface BaseRegistry extends Registry {}
