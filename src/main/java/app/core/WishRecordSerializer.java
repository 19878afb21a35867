/*
 * Encodes a redemption record's ten fields by name with the record defaults; create builds
 * Redemption objects from decoded arrays.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.WishRecord. */
public final class WishRecordSerializer extends ModelSerializer {
    public static final WishRecordSerializer INSTANCE = new WishRecordSerializer();

    private WishRecordSerializer() {
        // The codec order (Long, Long, String, String, Int, String, Long, Long, String, String)
        // must match the ten names, so createdAt and fulfilledAt use Long codecs.
        super("com.zalsavo.tv.core.WishRecord", "id,itemId,title,icon,cost,note,createdAt,fulfilledAt,kind,tier", com.zalsavo.tv.core.WishRecord.DEFAULTS,
                LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new Redemption(fields);
    }
}
