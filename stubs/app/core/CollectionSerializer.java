// Stand-in for kotlinx.serialization.internal.CollectionLikeSerializer (renamed), merged by kind:
// 0 = ArrayListSerializer, 1 = LinkedHashMapSerializer, 2 = LinkedHashSetSerializer.
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class CollectionSerializer implements ElementSerializer {
    public final Serializer keySerializer;
    public final Serializer valueSerializer;
    public final byte kind;
    public final SerialDescriptor descriptor;

    public CollectionSerializer(Serializer keySerializer, Serializer valueSerializer, byte kind) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.kind = kind;
        this.descriptor = new BuiltDescriptor(kind == 1 ? "kotlin.collections.LinkedHashMap" : kind == 2 ? "kotlin.collections.LinkedHashSet" : "kotlin.collections.ArrayList",
                kind == 1 ? DescriptorKind.MAP : DescriptorKind.LIST, kind == 1 ? 2 : 1, null, null);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Always loops on decodeElementIndex. kotlinx.serialization's collection serializers first
        // read the size, and decode elements in order when the decoder allows sequential decoding.
        CompositeDecoder in = decoder.beginStructure(descriptor);
        Collection<Object> items = kind == 2 ? new LinkedHashSet<>() : new ArrayList<>();
        Map<Object, Object> map = new LinkedHashMap<>();
        Object key = null;
        // A map's elements alternate: the key at an even index, its value at the next one.
        for (int index; (index = in.decodeElementIndex(descriptor)) != -1; ) {
            if (kind != 1) {
                items.add(in.decodeSerializableElement(descriptor, index, keySerializer));
            } else if (index % 2 == 0) {
                key = in.decodeSerializableElement(descriptor, index, keySerializer);
            } else {
                map.put(key, in.decodeSerializableElement(descriptor, index, valueSerializer));
            }
        }
        in.endStructure(descriptor);
        return kind == 1 ? map : items;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Opens a plain structure with no size. The library's collection serializers call
        // beginCollection with the collection's size.
        CompositeEncoder out = encoder.beginStructure(descriptor);
        int index = 0;
        if (kind != 1) {
            for (Object item : (Iterable<?>) value) {
                out.encodeSerializableElement(descriptor, index++, keySerializer, item);
            }
        } else {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.encodeSerializableElement(descriptor, index++, keySerializer, entry.getKey());
                out.encodeSerializableElement(descriptor, index++, valueSerializer, entry.getValue());
            }
        }
        out.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
