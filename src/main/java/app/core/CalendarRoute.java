/*
 * Single shared route object for the family birthdays screen, created once.
 */
package app.core;

/** The family birthdays. */
public final class CalendarRoute extends Screen {
    public static final CalendarRoute INSTANCE = new CalendarRoute();

    private CalendarRoute() {
        super("家人生日", 1, 0);
    }
}
