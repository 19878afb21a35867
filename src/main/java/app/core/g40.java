package app.core;

import java.util.List;

/** Birthdays under the names the birthday settings content (p.ah tag 0) uses. */
public final class g40 extends Birthdays {
    public static final List a = ALL;

    public static int a(int month) {
        return daysIn(month);
    }

    public static i40 b(zg book, String name) {
        return resolve(book, name);
    }
}
