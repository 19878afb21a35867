/*
 * Click handler that removes the selected member's birthday: calling save with month 0 drops the
 * stored entry and writes no new one.
 */
package app.core;

/** Clears the selected member's birthday (kind 7). */
public final class BirthdayClearAction implements Function0 {
    public final MutableState selected;
    public final byte kind;

    public BirthdayClearAction(MutableState selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Birthdays.save((String) selected.getValue(), 0, 0);
        return Unit.INSTANCE;
    }
}
