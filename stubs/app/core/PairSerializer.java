// Stand-in for kotlinx.serialization.internal.KeyValueSerializer (renamed); kind 1, the one the callers use, is
// PairSerializer: a Pair written as {"first": ..., "second": ...}.
package app.core;

public final class PairSerializer implements ElementSerializer {
    public final Serializer firstSerializer;
    public final Serializer secondSerializer;
    public final byte kind;
    public final GeneratedDescriptor descriptor = new GeneratedDescriptor("kotlin.Pair", null, 2);

    public PairSerializer(Serializer firstSerializer, Serializer secondSerializer, byte kind) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.kind = kind;
        descriptor.addElement("first", false);
        descriptor.addElement("second", false);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        Object first = null;
        Object second = null;
        int seen = 0;
        // This always loops on decodeElementIndex. kotlinx's PairSerializer first checks
        // decodeSequentially, and when the decoder allows it, reads both elements in order without
        // asking for indices.
        for (int index; (index = in.decodeElementIndex(descriptor)) != -1; seen |= 1 << index) {
            if (index == 0) {
                first = in.decodeSerializableElement(descriptor, 0, firstSerializer);
            } else if (index == 1) {
                second = in.decodeSerializableElement(descriptor, 1, secondSerializer);
            } else {
                throw new UnknownFieldError(index);
            }
        }
        in.endStructure(descriptor);
        if (seen != 3) {
            Internals.missingFields(seen, 3, descriptor);
        }
        return new Pair(first, second);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Pair pair = (Pair) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeSerializableElement(descriptor, 0, firstSerializer, pair.first);
        out.encodeSerializableElement(descriptor, 1, secondSerializer, pair.second);
        out.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
