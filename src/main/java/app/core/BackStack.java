/*
 * Abstract base that holds the entries list; subclasses decide how pop removes from it.
 */
package app.core;

/** Navigator under the name the back action (PaintAction kind 2) uses: its entries, newest last. */
public abstract class BackStack {
    public final StateList entries = new StateList();

    public abstract void pop();
}
