/*
 * An abstract preference entry over a StateHolder; each subclass decides how update stores a new
 * value.
 */
package app.core;

/** PreferenceEntry under another name. */
public abstract class SettingsStore extends PrefEntry {
    protected SettingsStore(StateHolder flow) {
        super(flow);
    }

    /** Stores value. */
    public abstract void update(Object value);
}
