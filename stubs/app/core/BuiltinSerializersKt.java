// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt, a renamed copy: the published one's signatures
// differ from the two calls the code makes.
package app.core;

public final class BuiltinSerializersKt {
    public static CollectionSerializer ListSerializer(Serializer elementSerializer) {
        return new ListCodec(elementSerializer, (byte) 0);
    }

    /** Long.Companion.serializer() */
    public static ElementSerializer serializer(LongSerializer companion) {
        return LongSerializer.INSTANCE;
    }
}
