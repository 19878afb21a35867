/*
 * Abstract StateHolder subclass that passes the given flow to its parent.
 */
package app.core;

/** PreferenceEntry under another name. */
public abstract class PrefEntry extends StateHolder {
    protected PrefEntry(StateHolder flow) {
        super(flow);
    }
}
