package app.core;

/** Clears the selected member's birthday (kind 7). */
public final class BirthdayClearAction implements a90 {
    public final q21 selected;
    public final byte kind;

    public BirthdayClearAction(q21 selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object a() {
        Birthdays.save((String) selected.getValue(), 0, 0);
        return Unit.INSTANCE;
    }
}
