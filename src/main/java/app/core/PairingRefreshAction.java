/*
 * Adds one to an int state each time it is invoked, so anything keyed on that state runs again.
 */
package app.core;

/** A merged lambda of the pairing panel (BirthdayAndPairingContent): kind 0 is 「刷新二维码」, which counts the refresh state up (a new code). */
public final class PairingRefreshAction implements Function0, Lambda0 {
    public final MutableIntState state;
    public final byte kind;

    public PairingRefreshAction(MutableIntState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Reads the value and then writes it back plus one; for example, 3 becomes 4.
        state.setValue(state.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
