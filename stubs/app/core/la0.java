// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under its R8-obfuscated name; alias of
// ObjectSerializer whose members a..e are deserialize, childSerializers, typeParametersSerializers, serialize, getDescriptor.
package app.core;

public interface la0 extends ObjectSerializer, Serializer {
    Object a(mv decoder);

    Serializer[] b();

    Serializer[] c();

    void d(r20 encoder, Object value);

    SerialDescriptor e();

    @Override
    default Object deserialize(Decoder decoder) {
        return a((mv) decoder);
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d((r20) encoder, value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }

    @Override
    default Serializer[] childSerializers() {
        return b();
    }

    @Override
    default Serializer[] typeParametersSerializers() {
        return c();
    }
}
