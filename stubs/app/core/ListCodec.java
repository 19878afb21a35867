// Stand-in for kotlinx.serialization.internal.ArrayListSerializer (renamed, kind 0); alias of CollectionSerializer.
package app.core;

public final class ListCodec extends CollectionSerializer {
    public ListCodec(Serializer elementSerializer, byte kind) {
        super(elementSerializer, null, kind);
    }
}
