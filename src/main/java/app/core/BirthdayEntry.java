package app.core;

/** com.zalsavo.tv.core.FamilyBirthday under the name its objects are made with (also i40). */
public final class BirthdayEntry extends i40 {
    public BirthdayEntry(Object[] fields) {
        super(fields);
    }
}
