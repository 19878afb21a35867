/*
 * Singleton serializer that maps a value to and from the encoder's primitive int form, described
 * by a primitive INT descriptor.
 */
package app.core;

public final class IntSerializer implements Serializer {
    public static final IntSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new IntSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Accepts any Number and keeps its intValue, so a Long outside the int range is truncated
        // rather than rejected.
        encoder.encodeInt(((Number) o).intValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return IntSerializer.descriptor;
    }
}
