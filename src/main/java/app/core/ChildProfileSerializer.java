/*
 * Single serializer for child profiles. Field names, defaults and one element serializer per field
 * are all given in the same order: nickname, grade, subjects, percent, note.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.ChildProfile. */
public final class ChildProfileSerializer extends ModelSerializer {
    public static final ChildProfileSerializer INSTANCE = new ChildProfileSerializer();

    private ChildProfileSerializer() {
        super("com.zalsavo.tv.core.ChildProfile", "nickname,grade,subjects,percent,note", com.zalsavo.tv.core.ChildProfile.DEFAULTS,
                StringSerializer.INSTANCE, IntSerializer.INSTANCE, new CollectionSerializer(StringSerializer.INSTANCE, null, (byte) 2), IntSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new ChildProfile(fields);
    }
}
