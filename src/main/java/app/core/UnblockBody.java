/*
 * Coroutine body that polls the foreground app once a second. When neither the target nor this app
 * is in front, it clears the stamp's target, asks the controller to refresh, and finishes.
 */
package app.core;

/**
 * The session of an app the parent unblocked: it stays allowed while it (or this app's lock screen) is
 * in front; once the child leaves it, the allowance ends.
 */
public final class UnblockBody extends SuspendLambda implements Function2 {
    public final GuardController controller;
    public final String target;

    public UnblockBody(GuardController controller, String target, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.target = target;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UnblockBody(controller, target, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, so separate runs do not share loop
        // state.
        return ((UnblockBody) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume, such as a cancellation during delay.
        Result.throwOnFailure(result);
        while (true) {
            String front = controller.stateTracker.currentApp;
            // label > 0 skips the check on the first pass, so the session lasts at least one
            // second. Once resumed, label is 1 and the check runs every second.
            if (label > 0 && !target.equals(front) && !controller.app.getPackageName().equals(front)) {
                controller.stateTracker.stamp.target = null;
                controller.launchRefresh();
                return Unit.INSTANCE;
            }
            label = 1;
            // On suspension the body returns, and a later resume re-enters invokeSuspend at the
            // top of the loop.
            if (Coroutines.delay(1000L, this) == Coroutines.COROUTINE_SUSPENDED) {
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
    }
}
