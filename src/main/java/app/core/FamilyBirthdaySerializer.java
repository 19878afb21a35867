/*
 * A singleton that gives ModelSerializer three fields (name, month, day) with their serializers
 * and defaults. It turns each decoded field array into a BirthdayEntry.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.FamilyBirthday. */
public final class FamilyBirthdaySerializer extends ModelSerializer {
    public static final FamilyBirthdaySerializer INSTANCE = new FamilyBirthdaySerializer();

    private FamilyBirthdaySerializer() {
        super("com.zalsavo.tv.core.FamilyBirthday", "name,month,day", com.zalsavo.tv.core.FamilyBirthday.DEFAULTS,
                StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new BirthdayEntry(fields);
    }
}
