/*
 * Singleton serializer for the birthday book, set up with its type name, its single field
 * "members", the book's defaults and a list codec of birthday-entry serializers; create wraps
 * decoded fields in a BirthdayBookRecord.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.BirthdayBook. */
public final class BirthdayBookSerializer extends ModelSerializer {
    public static final BirthdayBookSerializer INSTANCE = new BirthdayBookSerializer();

    private BirthdayBookSerializer() {
        super("com.zalsavo.tv.core.BirthdayBook", "members", com.zalsavo.tv.core.BirthdayBook.DEFAULTS,
                new ListCodec(FamilyBirthdaySerializer.INSTANCE, (byte) 0));
    }

    @Override
    protected Object create(Object[] fields) {
        return new BirthdayBookRecord(fields);
    }
}
