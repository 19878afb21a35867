// Stand-in for kotlin.collections.EmptyMap (renamed): the read-only empty map.
package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * There is no readResolve here, so deserializing gives a new instance, unlike Kotlin's EmptyMap.
 */
public final class EmptyHeaders extends AbstractMap implements Serializable, ReadOnlyMarker {
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
