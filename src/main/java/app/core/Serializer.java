/*
 * Contract for converting one value to and from an encoder, together with its descriptor.
 */
package app.core;

public interface Serializer {
    Object deserialize(final Decoder decoder);

    void serialize(final Encoder encoder, final Object value);

    SerialDescriptor getDescriptor();
}
