/*
 * Single instance that encodes the uninstall defence record as enabled, violationAction and
 * violationCount using the record's own defaults, and builds records from decoded arrays.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.UninstallDefense. */
public final class UninstallDefenseSerializer extends ModelSerializer {
    public static final UninstallDefenseSerializer INSTANCE = new UninstallDefenseSerializer();

    private UninstallDefenseSerializer() {
        // The codec order Boolean, String, Int must match the name list and the record's field
        // array.
        super("com.zalsavo.tv.core.UninstallDefense", "enabled,violationAction,violationCount", com.zalsavo.tv.core.UninstallDefense.DEFAULTS,
                BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new com.zalsavo.tv.core.UninstallDefense(fields);
    }
}
