/*
 * Reads and rewrites the family birthday book: today matches set-up entries against a timestamp's
 * date, multiplier doubles on any match, resolve looks up one member, and save rebuilds the whole
 * book under a lock with that member's entry replaced or dropped.
 */
package app.core;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The family members whose birthdays are kept (pref "family"); on one of them the child's points double. */
public class Birthdays {
    public static final List ALL = ComposeHelpersKt.listOfArgs(new String[] {"孩子", "爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "哥哥", "姐姐", "弟弟"});

    /** The members whose birthday is the day of time (ms, the device's zone). */
    public static List load(AppStore store, long time) {
        return today((BirthdayState) store.birthdays.getValue(), time);
    }

    static List today(BirthdayState book, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        ArrayList result = new ArrayList();
        for (Object member : book.members) {
            BirthdayEntry entry = (BirthdayEntry) member;
            // Calendar.MONTH counts from 0, hence the +1 to compare with the stored 1-12 month; a
            // 29 February entry matches only in leap years.
            if (entry.isSetUp() && entry.month == calendar.get(Calendar.MONTH) + 1 && entry.day == calendar.get(Calendar.DAY_OF_MONTH)) {
                result.add(entry);
            }
        }
        return result;
    }

    /** 2 on a family birthday today, else 1. */
    public static int multiplier() {
        return load(AppContext.store(), AppContext.clock().now()).isEmpty() ? 1 : 2;
    }

    /** name's entry, or an unset one. */
    public static BirthdayEntry resolve(BirthdayState book, String name) {
        for (Object member : book.members) {
            if (((BirthdayEntry) member).name.equals(name)) {
                return (BirthdayEntry) member;
            }
        }
        // A miss returns a fresh entry with month and day 0, and that entry is not added to the
        // book.
        return new BirthdayEntry(new Object[] {name, 0, 0});
    }

    /** Stores name's birthday; month 0 clears it. */
    public static void save(String name, int month, int day) {
        PreferenceEntry family = AppContext.preferences().family;
        // Locking the preference entry keeps two saves from interleaving their copy-and-write and
        // losing one another's change.
        synchronized (family) {
            ArrayList members = new ArrayList();
            for (Object member : ((BirthdayState) family.getValue()).members) {
                // Every entry with this name is dropped, so duplicates collapse and the updated
                // entry moves to the end of the list.
                if (!((BirthdayEntry) member).name.equals(name)) {
                    members.add(member);
                }
            }
            if (month > 0) {
                // The day is clamped to 1..daysIn(month): month 4 with day 31 stores 30.
                members.add(new BirthdayEntry(new Object[] {name, month, Math.max(1, Math.min(day, daysIn(month)))}));
            }
            family.setValue(new BirthdayBookRecord(new Object[] {members}));
        }
    }

    /** Days in month (February counts 29, so the 29th can be kept). */
    public static int daysIn(int month) {
        return month == 2 ? 29 : month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }
}
