/*
 * Callback that changes the selected member's birthday month, reusing the day of the entry
 * captured at construction.
 */
package app.core;

/** Sets the selected member's birthday month, keeping the day (kind 7). */
public final class BirthdayMonthAction implements Function1 {
    public final BirthdayEntry entry;
    public final MutableState selected;
    public final byte kind;

    public BirthdayMonthAction(BirthdayEntry entry, MutableState selected, byte kind) {
        this.entry = entry;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object month) {
        // save clamps that day, so 31 moved to month 2 becomes 29, and an unset 0 becomes 1.
        Birthdays.save((String) selected.getValue(), ((Number) month).intValue(), entry.day);
        return Unit.INSTANCE;
    }
}
