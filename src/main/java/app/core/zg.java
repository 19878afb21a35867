package app.core;

/** com.zalsavo.tv.core.BirthdayBook under the name its objects are made with. */
public final class zg extends FamilyMember {
    public zg(Object[] fields) {
        super(fields);
    }
}
