// Stand-in for an unidentified library sentinel of shape (int, long[], Object[]) (ComposeHelpersKt.emptySlotState,
// read by nothing): a count with parallel key and value arrays.
package app.core;

public final class SlotState {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SlotState(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
