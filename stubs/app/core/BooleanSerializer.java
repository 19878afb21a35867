// Stand-in for kotlinx.serialization.internal.BooleanSerializer (renamed).
package app.core;

public final class BooleanSerializer implements ElementSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
