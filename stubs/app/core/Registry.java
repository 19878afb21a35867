// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (renamed): canBeSaved (contains),
// performSave (asMap), consumeRestored (getValue) and registerProvider (resolve).
package app.core;

import java.util.Map;

public interface Registry {
    boolean contains(Object value);

    Map asMap();

    Object getValue(String key);

    Size resolve(String key, Initializer provider);
}
