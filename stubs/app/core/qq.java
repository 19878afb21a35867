// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under its R8-obfuscated name; alias of CompositeEncoder.
package app.core;

public interface qq extends CompositeEncoder {
    /** encodeIntElement */
    default void g(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /** endStructure */
    default void c(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
