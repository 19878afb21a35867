/*
 * An empty interface apart from onTopLevel, which zeroes the unlock time held by the AppContext
 * singleton.
 */
package app.core;

/** Navigator under the name the route dispatcher (ContentLambda mode 2) uses. */
public interface AppState {
    /** A top-level route is showing: the child is back, so the parent centre locks again. */
    static void onTopLevel() {
        AppContext.getInstance().timestamp = 0L;
    }
}
