// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (renamed): tells whether a state write is a change.
package app.core;

public interface EqualityPolicy {
    boolean areEqual(Object a, Object b);
}
