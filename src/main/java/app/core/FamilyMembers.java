/*
 * Aliases for Birthdays. members is the same list as ALL, membersOf reads the family book from
 * preferences and calls today with the given time, and findMember delegates to resolve.
 */
package app.core;

import java.util.List;

/** Birthdays under the names the more-settings screen uses. */
public final class FamilyMembers extends Birthdays {
    public static final List members = ALL;

    public static List membersOf(AppPreferences preferences, long time) {
        return today((BirthdayState) preferences.family.getValue(), time);
    }

    public static BirthdayEntry findMember(BirthdayState book, String name) {
        return resolve(book, name);
    }
}
