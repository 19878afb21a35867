/*
 * Returns Unit on every call and changes no state, so a click wired to it has no effect.
 */
package app.core;

/** An action that does nothing (kind 3: the growth consent's dismiss, which keeps the dialog up). */
public final class NoOpAction implements Action {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
