/*
 * Exposes the existing calendar-route singleton under another class name.
 */
package app.core;

/** CalendarRoute under another name. */
public final class ParentProfileScreen {
    public static final CalendarRoute INSTANCE = CalendarRoute.INSTANCE;
}
