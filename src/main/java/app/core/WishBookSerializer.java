/*
 * Encodes the wish book's gift list, redemption list, draw cost and next redemption id in that
 * order, and builds WishState from decoded arrays.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.WishBook. */
public final class WishBookSerializer extends ModelSerializer {
    public static final WishBookSerializer INSTANCE = new WishBookSerializer();

    private WishBookSerializer() {
        // Both lists use element serializers declared here. The codec order must match the name
        // list and the book's field array.
        super("com.zalsavo.tv.core.WishBook", "items,redemptions,drawCost,nextRedemptionId", com.zalsavo.tv.core.WishBook.DEFAULTS,
                new ListCodec(GiftSerializer.INSTANCE, (byte) 0), new ListCodec(WishRecordSerializer.INSTANCE, (byte) 0), IntSerializer.INSTANCE, LongSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new WishState(fields);
    }
}
