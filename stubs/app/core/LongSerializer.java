// Stand-in for kotlinx.serialization.internal.LongSerializer (renamed).
package app.core;

public final class LongSerializer implements ElementSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeLong(((Number) value).longValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
