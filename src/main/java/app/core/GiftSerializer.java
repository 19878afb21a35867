/*
 * A singleton that gives ModelSerializer the seven field names, their serializers in the same
 * order and the defaults. create builds a WishItem from the decoded field array.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.Gift. */
public final class GiftSerializer extends ModelSerializer {
    public static final GiftSerializer INSTANCE = new GiftSerializer();

    private GiftSerializer() {
        super("com.zalsavo.tv.core.Gift", "id,title,description,cost,icon,onShelf,unlimited", com.zalsavo.tv.core.Gift.DEFAULTS,
                LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new WishItem(fields);
    }
}
