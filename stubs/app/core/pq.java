// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under its R8-obfuscated name; alias of CompositeDecoder.
package app.core;

public interface pq extends CompositeDecoder {
    /** decodeElementIndex */
    default int y(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    /** decodeIntElement */
    default int x(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    /** endStructure */
    default void c(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
