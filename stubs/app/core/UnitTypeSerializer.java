// Stand-in for kotlinx.serialization.internal.ObjectSerializer<Unit>("kotlin.Unit") (renamed): Unit as an empty
// object, its descriptor built lazily by StartupTask kind 5.
package app.core;

public final class UnitTypeSerializer implements Serializer {
    public static final UnitTypeSerializer INSTANCE = new UnitTypeSerializer();
    private SerialDescriptor descriptor;

    @Override
    public synchronized SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            descriptor = (SerialDescriptor) new StartupTask(this).run();
        }
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(getDescriptor());
        // Unlike kotlinx.serialization's object serializer, this stub never asks
        // decodeSequentially() before reading an index.
        int index = in.decodeElementIndex(getDescriptor());
        if (index != -1) {
            throw new SerializerException("Unexpected index " + index);
        }
        in.endStructure(getDescriptor());
        return UnitValue.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
