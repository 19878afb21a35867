package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Bit flags on a shared atomic integer, read and set without locks.
 */
public abstract class FlagSet implements Merger {
    public final AtomicBits flags = new AtomicBits(0);

    @Override
    public Value merge(Value a, Value b, Value c) {
        return null;
    }

    /**
     * True if any of the given bits is set, not only if all of them are.
     */
    public final boolean hasFlags(int i) {
        return (flags.get() & i) != 0;
    }

    // Sets the given bits atomically; stops early once any of them is already set.
    public final void addFlags(int i) {
        AtomicInteger flags;
        int current;
        do {
            flags = this.flags;
            current = flags.get();
        } while ((current & i) == 0 && !flags.compareAndSet(current, current | i));
    }
}
