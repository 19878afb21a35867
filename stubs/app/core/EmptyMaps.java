// Stand-in for kotlin.collections.EmptyMap under a renamed name; alias of EmptyHeaders (same object).
package app.core;

public interface EmptyMaps {
    EmptyHeaders MAP = EmptyHeaders.INSTANCE;
}
