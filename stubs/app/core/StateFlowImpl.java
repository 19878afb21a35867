// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl / StateFlowImpl (renamed): a ring buffer keeping the last `replay`
// values (at least one); a state flow (made from an initial value) skips a value equal to the current one.
// Collectors wait until the next emission and are resumed through their dispatcher.
package app.core;

import java.util.ArrayList;

public class StateFlowImpl extends StateHolder {
    public final int replay;
    public final int bufferCapacity;
    public final BufferOverflow onBufferOverflow;
    public boolean distinct;
    public Object[] buffer;
    public long replayIndex;
    public int bufferSize;
    public long version;
    public final ArrayList<FlowCollection> waiters = new ArrayList<>();

    public StateFlowImpl(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(null);
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        int size = 1;
        while (size < replay) {
            size <<= 1;
        }
        this.buffer = new Object[size];
    }

    public StateFlowImpl(Object initialValue) {
        this(1, 0, BufferOverflow.DROP_OLDEST);
        this.distinct = true;
        tryEmit(initialValue);
    }

    public final long head() {
        return replayIndex;
    }

    @Override
    public Object getValue() {
        synchronized (this) {
            return bufferSize == 0 ? null : buffer[(int) (head() + bufferSize - 1) & buffer.length - 1];
        }
    }

    @Override
    public boolean tryEmit(Object value) {
        ArrayList<FlowCollection> woken;
        synchronized (this) {
            if (distinct && bufferSize > 0 && KotlinSupport.areEqual(getValue(), value)) {
                return true;
            }
            buffer[(int) (head() + bufferSize) & buffer.length - 1] = value;
            // This stub ignores bufferCapacity and onBufferOverflow. Once max(replay, 1) values
            // are held, each emission overwrites the oldest and tryEmit returns true.
            // kotlinx.coroutines' MutableSharedFlow with SUSPEND overflow instead makes tryEmit
            // return false when its buffer is full.
            if (bufferSize < Math.max(replay, 1)) {
                bufferSize++;
            } else {
                replayIndex++;
            }
            version++;
            woken = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (FlowCollection waiter : woken) {
            waiter.wake();
        }
        return true;
    }

    @Override
    public void setValue(Object value) {
        tryEmit(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        synchronized (this) {
            if (!KotlinSupport.areEqual(getValue(), expect)) {
                return false;
            }
            tryEmit(update);
            return true;
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation cont) {
        return new FlowCollection(this, collector, cont).invokeSuspend(Unit.INSTANCE);
    }
}
