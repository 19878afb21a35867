/*
 * Callback that sets the selected member's birthday to the chosen day, in a month fixed when the
 * callback was built.
 */
package app.core;

/** Sets the selected member's birthday day in the given month (kind 0). */
public final class BirthdayDayAction implements Function1 {
    public final int month;
    public final MutableState selected;
    public final byte kind;

    public BirthdayDayAction(int month, MutableState selected, byte kind) {
        this.month = month;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object day) {
        // save clamps the day to the month's length, so day 30 in month 2 is stored as 29.
        Birthdays.save((String) selected.getValue(), month, ((Number) day).intValue());
        return Unit.INSTANCE;
    }
}
