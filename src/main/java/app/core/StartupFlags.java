/*
 * A concrete settings object built from a decoded field array, which it passes unchanged to
 * ControlSettings.
 */
package app.core;

/** com.zalsavo.tv.core.Settings under the name its objects are made with. */
public final class StartupFlags extends ControlSettings {
    public StartupFlags(Object[] fields) {
        super(fields);
    }
}
