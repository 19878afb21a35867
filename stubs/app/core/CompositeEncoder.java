// Stand-in for kotlinx.serialization.encoding.CompositeEncoder (renamed); the typed element writers go through
// encodeSerializableElement.
package app.core;

public interface CompositeEncoder {
    /** A null value is written as null. */
    void encodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object value);

    boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    /** The form without an index that the first commit calls; the format's answer is the same for every index. */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * kotlinx.serialization leaves the typed writers to each format; here they box the value and
     * go through encodeSerializableElement with the primitive serializer.
     */
    default void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encodeSerializableElement(descriptor, index, IntSerializer.INSTANCE, value);
    }

    /** encodeIntElement with its arguments in another order. */
    default void encodeIntAt(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    default void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encodeSerializableElement(descriptor, index, LongSerializer.INSTANCE, value);
    }

    default void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeSerializableElement(descriptor, index, StringSerializer.INSTANCE, value);
    }

    default void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        encodeSerializableElement(descriptor, index, BooleanSerializer.INSTANCE, value);
    }
}
