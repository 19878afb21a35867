// Stand-in for kotlinx.serialization.encoding.CompositeDecoder (renamed); the typed element readers go through
// decodeSerializableElement.
package app.core;

public interface CompositeDecoder {
    /** The index of the next element present, or -1 (DECODE_DONE) at the end of the structure. */
    int decodeElementIndex(SerialDescriptor descriptor);

    /** An element written as null reads as null. */
    Object decodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer);

    void endStructure(SerialDescriptor descriptor);

    /**
     * kotlinx.serialization leaves the typed readers to each format; here they read through
     * decodeSerializableElement, so an element that reads as null fails on unboxing.
     */
    default int decodeIntElement(SerialDescriptor descriptor, int index) {
        return (Integer) decodeSerializableElement(descriptor, index, IntSerializer.INSTANCE);
    }

    default long decodeLongElement(SerialDescriptor descriptor, int index) {
        return (Long) decodeSerializableElement(descriptor, index, LongSerializer.INSTANCE);
    }

    default String decodeStringElement(SerialDescriptor descriptor, int index) {
        return (String) decodeSerializableElement(descriptor, index, StringSerializer.INSTANCE);
    }

    default boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return (Boolean) decodeSerializableElement(descriptor, index, BooleanSerializer.INSTANCE);
    }
}
