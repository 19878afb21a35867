/*
 * The constructor casts this to Route, so every subclass must also implement Route or construction
 * throws ClassCastException.
 */
package app.core;

/** One entry of the back stack; a screen is its own entry, so route is the entry itself. */
public abstract class BackStackEntry implements ScreenEntry {
    public final Route route;

    protected BackStackEntry() {
        this.route = (Route) this;
    }
}
