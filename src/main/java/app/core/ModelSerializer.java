/*
 * A subclass passes a serial name, a comma-separated list of field names, a defaults array and one
 * child serializer per field, all in the same order, and implements create. deserialize fills an
 * array and hands it to create; serialize reads the model's fields() array.
 */
package app.core;

/**
 * The body shared by the app's plugin-generated serializers: one class descriptor whose elements are
 * the model's fields in order. Fields are read in any order; an absent one keeps its default.
 */
public abstract class ModelSerializer implements ObjectSerializer {
    public final GeneratedDescriptor descriptor;
    private final Object[] defaults;
    private final Serializer[] children;

    protected ModelSerializer(String serialName, String elementNames, Object[] defaults, Serializer... children) {
        this.descriptor = new GeneratedDescriptor(serialName, this, children.length);
        // There must be exactly as many names as children, in the same order, because element i is
        // read with children[i] and falls back to defaults[i].
        for (String name : elementNames.split(",")) {
            descriptor.addElement(name, true);
        }
        this.defaults = defaults;
        this.children = children;
    }

    /** The model made from its fields in descriptor order. */
    protected abstract Object create(Object[] fields);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding starts from a copy of the defaults, so the shared array is never written and
        // any absent field keeps its default.
        Object[] fields = defaults.clone();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        for (int index; (index = in.decodeElementIndex(descriptor)) != -1; ) {
            // An index past the children is an element this model does not know, and it fails the
            // whole decode.
            if (index >= children.length) {
                throw new UnknownFieldError(index);
            }
            fields[index] = in.decodeSerializableElement(descriptor, index, children[index]);
        }
        in.endStructure(descriptor);
        return create(fields);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Object[] fields = ((DataModel) value).fields();
        CompositeEncoder out = encoder.beginStructure(descriptor);
        for (int index = 0; index < children.length; index++) {
            // A field equal to its default is left out unless the encoder asks for defaults. For
            // example, a MistakeEntry with wrong set to 0 writes no wrong element.
            if (out.shouldEncodeElementDefault(descriptor, index) || !KotlinSupport.areEqual(fields[index], defaults[index])) {
                out.encodeSerializableElement(descriptor, index, children[index], fields[index]);
            }
        }
        out.endStructure(descriptor);
    }

    @Override
    public final Serializer[] childSerializers() {
        return children.clone();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
