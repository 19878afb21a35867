/*
 * Adds no behaviour: the package-private constructor forwards the ordinal, key and label to
 * DeviceType.
 */
package app.core;

/** DeviceType under the name the settings page gives its entries (not com.zalsavo.tv.core.Gift, the wish gift). */
public final class Gift extends DeviceType {
    Gift(int ordinal, String name, String label) {
        super(ordinal, name, label);
    }
}
