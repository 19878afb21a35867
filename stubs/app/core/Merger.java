// Stand-in for androidx.compose.runtime.snapshots.StateObject (renamed): merges conflicting state records.
package app.core;

public interface Merger {
    Value merge(Value previous, Value current, Value applied);
}
