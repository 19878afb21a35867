/*
 * A suspend loop that never ends on its own: after each resume it writes System.nanoTime into the
 * frame state, then waits 16 ms.
 */
package app.core;

/** rememberFrameTime's clock: while its effect runs, the frame time (nanoseconds) advances every 16 ms. */
public final class FrameTicker extends SuspendLambda implements Lambda2 {
    public final LongStateValue frameTime;

    public FrameTicker(LongStateValue frameTime, Continuation completion) {
        super(2, completion);
        this.frameTime = frameTime;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new FrameTicker(frameTime, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Result.throwOnFailure(result);
        while (true) {
            // label is 0 on the first call, so no time is written until the first delay has
            // passed. From then on, every resume writes the time before the next wait.
            if (label == 1) {
                frameTime.setLongValue(System.nanoTime());
            }
            label = 1;
            if (Coroutines.delay(16L, this) == Coroutines.COROUTINE_SUSPENDED) {
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
    }
}
