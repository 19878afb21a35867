/*
 * A single serializer for the settings model. The parent gets the class name, ten comma-separated
 * field names, the defaults and one serializer per field, all in the same order. The decoded field
 * values reach create as an array in that order and become a StartupFlags.
 */
package app.core;

/** The generated serializer of com.zalsavo.tv.core.Settings. */
public final class SettingsSerializer extends ModelSerializer {
    public static final SettingsSerializer INSTANCE = new SettingsSerializer();

    private SettingsSerializer() {
        // The serializers must stay aligned with the field names: six booleans, then the device
        // key string, then the schedule, uninstall and owner-restriction objects.
        super("com.zalsavo.tv.core.Settings", "guardEnabled,settingsLock,soundEffects,animationEnabled,resumeAfterUnlock,phoneManagement,deviceKey,schedule,uninstallLock,safety", com.zalsavo.tv.core.Settings.DEFAULTS,
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, ScheduleConfigSerializer.INSTANCE, UninstallDefenseSerializer.INSTANCE, OwnerRestrictionsSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] fields) {
        return new StartupFlags(fields);
    }
}
