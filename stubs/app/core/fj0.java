// Stand-in for kotlinx.serialization.internal.IntSerializer under its R8-obfuscated name; forwards to IntSerializer.
package app.core;

public final class fj0 implements Serializer {
    public static final fj0 a = new fj0();

    @Override
    public Object deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IntSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.descriptor;
    }
}
