// Stand-in for kotlinx.serialization.internal.PrimitiveArraySerializer (renamed): a primitive array as a list.
package app.core;

public abstract class PrimitiveArraySerializer implements ElementSerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(ElementSerializer elementSerializer) {
        descriptor = new BuiltDescriptor(elementSerializer.getDescriptor().getSerialName() + "Array", DescriptorKind.LIST, 1, null, null);
    }

    public abstract int size(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract PrimitiveBuilder builderWithCapacity(int capacity);

    public abstract PrimitiveBuilder emptyBuilder();

    public abstract void writeContent(CompositeEncoder encoder, Object content, int size);

    @Override
    public final Object deserialize(Decoder decoder) {
        PrimitiveBuilder builder = emptyBuilder();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Always loops on decodeElementIndex, whereas kotlinx reads the size first and then every
        // element in order when the decoder decodes sequentially.
        for (int index; (index = in.decodeElementIndex(descriptor)) != -1; ) {
            readElement(in, index, builder);
        }
        in.endStructure(descriptor);
        return builder.build();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        writeContent(out, value, size(value));
        out.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
