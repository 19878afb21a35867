/*
 * An abstract store that also exposes the inherited state holder as holder, copied once after the
 * super call. It adds dispatch for updates made through a transform.
 */
package app.core;

/** PreferenceEntry under another name. */
public abstract class StateStore extends SettingsStore {
    /** state */
    public final StateHolder holder;

    protected StateStore(StateHolder flow) {
        super(flow);
        holder = state;
    }

    /** update(transform) */
    public abstract void dispatch(Function1 transform);
}
