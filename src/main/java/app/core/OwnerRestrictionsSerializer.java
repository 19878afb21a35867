/*
 * A single instance serializes four Boolean fields in order and takes its defaults from
 * OwnerRestrictions. Decoding passes the filled array, in that same order, to SafetyFlags'
 * constructor.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.OwnerRestrictions. */
public final class OwnerRestrictionsSerializer extends ModelSerializer {
    public static final OwnerRestrictionsSerializer INSTANCE = new OwnerRestrictionsSerializer();

    private OwnerRestrictionsSerializer() {
        super("com.zalsavo.tv.core.OwnerRestrictions", "blockUninstall,blockStop,blockDateChange,blockSafeMode", com.zalsavo.tv.core.OwnerRestrictions.DEFAULTS,
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new SafetyFlags(fields);
    }
}
