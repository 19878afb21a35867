// Stand-in for androidx.compose.runtime's SnapshotMutableIntStateImpl (mutableIntStateOf, renamed; also MutableIntState and
// ObservableList in other files): an int state; a read in a pass marks it, a change recomposes.
package app.core;

public class IntStateValue extends FlagSet implements MutableState, MutableIntState, ObservableList {
    int value;

    public IntStateValue(int value) {
        this.value = value;
    }

    public int getIntValue() {
        UiComposer.read(this);
        return value;
    }

    public void setIntValue(int value) {
        if (this.value == value) return;
        this.value = value;
        UiComposer.written(this);
    }

    @Override
    public Object getValue() { return getIntValue(); }

    @Override
    public void setValue(Object value) { setIntValue((Integer) value); }
}
