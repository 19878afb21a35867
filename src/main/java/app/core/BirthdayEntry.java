package app.core;

/** com.zalsavo.tv.core.FamilyBirthday under the name its objects are made with (also BirthdayRecord). */
public final class BirthdayEntry extends BirthdayRecord {
    public BirthdayEntry(Object[] fields) {
        super(fields);
    }
}
