// Stand-in for kotlinx.serialization.encoding.Encoder (renamed); called members only.
package app.core;

public interface Encoder {
    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeString(String value);

    void encodeBoolean(boolean value);

    void encodeNull();
}
