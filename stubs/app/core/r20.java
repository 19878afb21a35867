// Stand-in for kotlinx.serialization.encoding.Encoder under its R8-obfuscated name; alias of Encoder.
package app.core;

public interface r20 extends Encoder {
    /** beginStructure */
    default qq b(SerialDescriptor descriptor) {
        return (qq) beginStructure(descriptor);
    }
}
