/*
 * Holds a guard and a duration for an action run later. invoke pauses the guard only for kind 4;
 * every other kind does nothing and still returns Unit.
 */
package app.core;

/** A guard call made later, after the parent confirmed it: kind 4 pauses the guard for durationMillis. */
public final class DeferredCall implements Function0 {
    public final GuardEntry guardian;
    public final long durationMillis;
    public final byte kind;

    public DeferredCall(GuardEntry guardian, long durationMillis, byte kind) {
        this.guardian = guardian;
        this.durationMillis = durationMillis;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            guardian.pause(durationMillis);
        }
        return Unit.INSTANCE;
    }
}
