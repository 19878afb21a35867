/*
 * When run, builds a DeferredCall from the guardian entry and duration. It passes that call and a
 * pause-for-one-hour prompt to ParentalScreens.confirm for the controller, then returns Done.
 */
package app.core;

public final class PauseGuardTask implements Task {
    public final long durationMillis;
    public final GuardController controller;
    public final GuardEntry guardian;

    public PauseGuardTask(GuardEntry guardian, long durationMillis, GuardController controller) {
        this.guardian = guardian;
        this.durationMillis = durationMillis;
        this.controller = controller;
    }

    @Override
    public final Object run() {
        DeferredCall call = new DeferredCall(guardian, durationMillis, (byte) 4);
        ParentalScreens.confirm(this.controller, "暂停守护 1 小时", call);
        return Done.INSTANCE;
    }
}
