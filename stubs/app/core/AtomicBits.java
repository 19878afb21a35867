// Stand-in for androidx.compose.runtime's AtomicInt (renamed): an atomic int of flag bits.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicBits extends AtomicInteger {
    public AtomicBits(int value) {
        super(value);
    }
}
