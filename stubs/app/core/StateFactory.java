// Stand-in for androidx.compose.runtime's SnapshotStateKt.mutableStateOf (renamed).
package app.core;

public final class StateFactory {
    /**
     * The policy here is fixed, while Compose's mutableStateOf takes it as an optional argument.
     */
    public static MutableStateValue mutableStateOf(Object value) {
        return new MutableStateValue(value, ArrangementKind.STRUCTURAL_EQUALITY_POLICY);
    }
}
