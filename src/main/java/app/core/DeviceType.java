/*
 * Three fixed device kinds, each with a stored key (name), a display label and an icon that is
 * always the same text as the label. DeviceTypes looks them up by key or detects the current one,
 * and the device-type cards show the label.
 */
package app.core;

/**
 * The kind of device the app runs on (kept as settings.deviceKey): it sets the wording and the input hints. The
 * settings page calls its entries Gift (name = key, icon = label); the entries are made as Gift.
 */
public class DeviceType {
    public static final DeviceType PHONE = new Gift(0, "phone", "手机"), TABLET = new Gift(1, "tablet", "平板"), TV = new Gift(2, "tv", "电视");
    /**
     * allGifts is the same list object as entries, and the order matches ordinals 0 to 2.
     */
    public static final EntryList entries = new EntryList(new DeviceType[] {PHONE, TABLET, TV}), allGifts = entries;
    public static final DeviceTypes companion = new DeviceTypes();
    public final String name;
    public final String label;
    public final String icon;
    private final int ordinal;

    DeviceType(int ordinal, String name, String label) {
        this.ordinal = ordinal;
        this.name = name;
        this.label = label;
        this.icon = label;
    }

    public final int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
