/*
 * Label formatter whose kind picks the text: 27 reads a BirthdayEntry's name, 28 appends the month
 * suffix, and every other kind appends the day suffix.
 */
package app.core;

/** Birthday settings labels: 27 a member's name, 28 a month, 29 a day. */
public final class BirthdayLabels implements Function1 {
    public final byte kind;

    public BirthdayLabels(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 27:
                return ((BirthdayEntry) value).name;
            case 28:
                return value + " 月";
            default:
                return value + " 日";
        }
    }
}
