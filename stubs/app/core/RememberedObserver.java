// Stand-in for androidx.compose.runtime's RememberObserverHolder under the name RememberedObserver; alias of RememberHolder.
package app.core;

public final class RememberedObserver extends RememberHolder {
    public RememberedObserver(Object value, int after) {
        super(value, after);
    }
}
