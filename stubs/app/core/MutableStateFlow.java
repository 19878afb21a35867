// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (renamed).
package app.core;

public interface MutableStateFlow extends StateFlow {
    void setValue(Object value);

    boolean compareAndSet(Object expect, Object update);
}
