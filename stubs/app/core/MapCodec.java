// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer (renamed, kind 1); alias of CollectionSerializer.
package app.core;

public final class MapCodec extends CollectionSerializer {
    public MapCodec(Serializer keySerializer, Serializer valueSerializer, byte kind) {
        super(keySerializer, valueSerializer, kind);
    }
}
