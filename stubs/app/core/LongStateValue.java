// Stand-in for androidx.compose.runtime's SnapshotMutableLongStateImpl (mutableLongStateOf, renamed; also LongAnim):
// a long state; a read in a pass marks it, a change recomposes.
package app.core;

public class LongStateValue extends FlagSet implements MutableState, TickState, LongAnim {
    long value;

    public LongStateValue(long value) {
        this.value = value;
    }

    public long getLongValue() {
        UiComposer.read(this);
        return value;
    }

    public void setLongValue(long value) {
        if (this.value == value) return;
        this.value = value;
        UiComposer.written(this);
    }

    @Override
    public Long getValue() { return getLongValue(); }

    @Override
    public void setValue(Object value) { setLongValue((Long) value); }
}
