// Stand-in for kotlinx.serialization.internal.EnumSerializer (renamed): an enum constant written as its name.
package app.core;

public final class EnumSerializer implements Serializer {
    private final Class<? extends Enum> type;
    private final PrimitiveDescriptor descriptor;

    public EnumSerializer(String serialName, Class<? extends Enum> type) {
        this.type = type;
        this.descriptor = new PrimitiveDescriptor(serialName, PrimitiveKinds.STRING);
    }

    /**
     * This works by constant name as a string, where kotlinx's EnumSerializer uses encodeEnum and
     * decodeEnum with an index.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        for (Enum constant : type.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        throw new SerializerException(name + " is not a valid enum " + descriptor.serialName);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((Enum) value).name());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
