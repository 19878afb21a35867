// Stand-in for kotlinx.serialization.encoding.Decoder (renamed); called members only.
package app.core;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    int decodeInt();

    long decodeLong();

    String decodeString();

    boolean decodeBoolean();
}
