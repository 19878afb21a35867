// Stand-in for kotlinx.serialization.internal.ArrayListSerializer(StringSerializer) (renamed); a ListCodec.
package app.core;

public final class StringListSerializer {
    public static final ListCodec INSTANCE = new ListCodec(StringSerializer.INSTANCE, (byte) 0);
}
