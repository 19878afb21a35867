/*
 * Serializes the PIN record as salt and hash strings plus an int for iterations, and rebuilds a
 * PinState from the decoded field array.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.ParentAuth. */
public final class ParentAuthSerializer extends ModelSerializer {
    public static final ParentAuthSerializer INSTANCE = new ParentAuthSerializer();

    private ParentAuthSerializer() {
        // The serializer list follows the order of the field names, so the two must change
        // together.
        super("com.zalsavo.tv.core.ParentAuth", "salt,hash,iterations", com.zalsavo.tv.core.ParentAuth.DEFAULTS,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new PinState(fields);
    }
}
