// Stand-in for androidx.compose.runtime's RememberObserverHolder (renamed): a remembered value with its anchor.
package app.core;

public class RememberHolder {
    public final Object value;
    public final int after;

    public RememberHolder(Object value, int after) {
        this.value = value;
        this.after = after;
    }
}
