// Stand-in for androidx.compose.runtime's ValueHolder of a CompositionLocal (renamed): yields the local's value.
package app.core;

public interface ValueProvider {
    Object provide(ValueScope scope);
}
