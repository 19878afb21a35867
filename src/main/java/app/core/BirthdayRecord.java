package app.core;

/** com.zalsavo.tv.core.FamilyBirthday under another name, with its members' obfuscated names. */
public abstract class BirthdayRecord extends com.zalsavo.tv.core.FamilyBirthday {
    protected BirthdayRecord(Object[] fields) {
        super(fields);
    }

    /** name, month and day under their obfuscated names. */
    public final String a = name;
    public final int b = month;
    public final int c = day;

    /** label() */
    public final String a() {
        return label();
    }

    /** isSetUp() */
    public final boolean b() {
        return isSetUp();
    }
}
