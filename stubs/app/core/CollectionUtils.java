// Stand-in for kotlin.collections.CollectionsKt under a renamed name; alias of CollectionsKt (sizeOrDefault = collectionSizeOrDefault, capacityFor = mapCapacity).
package app.core;

import java.util.*;

public final class CollectionUtils extends CollectionsKt {
    public static int sizeOrDefault(Iterable i, int d) {
        return collectionSizeOrDefault(i, d);
    }
    public static int capacityFor(int n) {
        return mapCapacity(n);
    }
}
