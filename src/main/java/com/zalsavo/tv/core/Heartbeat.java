/*
 * Immutable heartbeat from two longs, wall-clock time and then elapsed realtime, both read through
 * Number and both 0 by default.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * The guard's last sign of life (pref "heartbeat"): wall-clock and elapsed-realtime milliseconds.
 */
public abstract class Heartbeat extends DataModel {
    public static final Object[] DEFAULTS = {0L, 0L};
    public static final Heartbeat$Companion Companion = new Heartbeat$Companion();
    public final long time;
    public final long elapsed;

    protected Heartbeat(Object[] f) {
        time = ((Number) f[0]).longValue();
        elapsed = ((Number) f[1]).longValue();
    }

    @Override
    public final Object[] fields() {
        return new Object[] {time, elapsed};
    }
}
