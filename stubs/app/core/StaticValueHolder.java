// Stand-in for androidx.compose.runtime.StaticValueHolder (renamed): a CompositionLocal value that never changes.
package app.core;

public final class StaticValueHolder implements ValueProvider {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object provide(ValueScope scope) {
        return value;
    }
}
