// Stand-in for androidx.compose.runtime's SnapshotMutableStateImpl (renamed): the one MutableState that
// mutableStateOf makes, under every name the code gives it. A read during a pass marks it (FlagSet bit 1); a
// write that its policy sees as a change then schedules one recomposition of each root whose last pass read it.
package app.core;

public class MutableStateValue extends FlagSet implements MutableStateHolder, MutableValueHolder, MutableValue,
        WritableState, SavedValue, ValueHolder, StateCell, MutableState, StateValue, TickState, ReadableState, State {
    Object value;
    final EqualityPolicy policy;

    public MutableStateValue(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        UiComposer.read(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (policy.areEqual(this.value, value)) return;
        this.value = value;
        UiComposer.written(this);
    }

    @Override
    public String toString() {
        // Compose's SnapshotMutableStateImpl appends "@" and the hash code after the closing
        // parenthesis, but this stub leaves that suffix out.
        return "MutableState(value=" + value + ")";
    }
}
