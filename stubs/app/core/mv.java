// Stand-in for kotlinx.serialization.encoding.Decoder under its R8-obfuscated name; alias of Decoder.
package app.core;

public interface mv extends Decoder {
    /** beginStructure */
    default pq b(SerialDescriptor descriptor) {
        return (pq) beginStructure(descriptor);
    }
}
