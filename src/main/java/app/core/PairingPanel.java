/*
 * Drives the pairing page's code and countdown. Each run of the suspend loop first puts a new
 * pairing URL from the router into url, then lowers secondsLeft by one every second and asks for
 * another code when the count reaches zero. The same object also serves as a disposable effect:
 * entering it starts the router, and being told it is disabled makes it call the router's sync.
 */
package app.core;

/**
 * The 手机管理 page's effects (ComposeHelpersKt.PhoneSection): as a LaunchedEffect keyed on the refresh count, a new
 * one-time code at once and every five minutes, with the seconds left counted down; as a DisposableEffect, the server
 * runs while the page shows and, when it leaves, as the phone-management switch says.
 */
public final class PairingPanel extends SuspendLambda implements Lambda2, Function1, EffectTarget {
    public final RequestRouter router;
    public final MutableState url;
    public final IntStateValue secondsLeft;

    public PairingPanel(RequestRouter router, MutableState url, IntStateValue secondsLeft, Continuation completion) {
        super(2, completion);
        this.router = router;
        this.url = url;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A fresh instance starts with label 0, so every restart of the effect shows a new code at
        // once, whatever count is left.
        return new PairingPanel(router, url, secondsLeft, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Result.throwOnFailure(result);
        while (true) {
            int left = secondsLeft.getIntValue() - 1;
            // Trace: with 1 second left, left becomes 0, so a new code is fetched and the count
            // goes back to 300.
            if (label == 0 || left <= 0) {
                url.setValue(router.newPairing());
                left = 300;
            }
            secondsLeft.setIntValue(left);
            // Marks the first pass as done, so later passes only renew the code when the count
            // runs out.
            label = 1;
            if (Coroutines.delay(1000L, this) == Coroutines.COROUTINE_SUSPENDED) {
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
    }

    @Override
    public Object invoke(Object scope) {
        router.start();
        return new EffectResult((EffectScope) scope, this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            router.sync();
        }
    }
}
