/*
 * Supplies a lazily computed value: the device's default time-zone id, read again on every compute
 * call; the monitor and kind given to the constructor are only stored.
 */
package app.core;

import java.util.TimeZone;

/** Lazy values of the trusted clock; kind 24 is the device's time-zone id. */
public final class ZoneLabelFactory implements Initializer {
    public final TimeTamperMonitor monitor;
    public final byte kind;

    public ZoneLabelFactory(TimeTamperMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return TimeZone.getDefault().getID();
    }
}
