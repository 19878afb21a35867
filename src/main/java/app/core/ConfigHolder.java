/*
 * Holds one EventData config reference, set at construction and never reassigned.
 */
package app.core;

public final class ConfigHolder {
    public final EventData config;

    public ConfigHolder(EventData config) {
        this.config = config;
    }
}
