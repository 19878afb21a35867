// Stand-in for kotlin.collections.EmptyMap under a renamed name; alias of EmptyHeaders (same object).
package app.core;

public interface Empties {
    EmptyHeaders EMPTY_MAP = EmptyHeaders.INSTANCE;
}
