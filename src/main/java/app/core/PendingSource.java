/*
 * Pairs a Source with an atomic slot for a pending value.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingSource {
    public final Source source;
    public final AtomicReference<Object> pending;

    public PendingSource(Source source) {
        this.source = source;
        // The slot starts empty. Swapping it atomically lets threads hand over a value without a
        // lock.
        this.pending = new AtomicReference<>(null);
    }
}
