// Stand-in for kotlinx.serialization.internal.StringSerializer (renamed).
package app.core;

public final class StringSerializer implements ElementSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString((String) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
