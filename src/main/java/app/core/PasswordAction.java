/*
 * Stores the PIN passed to invoke through ComposeHelpersKt.updateParentPassword, then runs onDone
 * and returns its result, so the wizard only moves on after the PIN is saved.
 */
package app.core;

/** The wizard's PIN step (kind 1): stores the PIN entered twice, then moves on. */
public final class PasswordAction implements ValueCallback {
    public final Function0 onDone;
    public final byte kind;

    public PasswordAction(Function0 onDone, byte kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pin) {
        ComposeHelpersKt.updateParentPassword((String) pin);
        return onDone.invoke();
    }
}
