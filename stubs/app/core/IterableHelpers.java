// Stand-in for kotlin.collections.CollectionsKt under a renamed name; alias of CollectionsKt (sizeOrDefault = collectionSizeOrDefault).
package app.core;

import java.util.*;

public final class IterableHelpers extends CollectionsKt {
    public static int sizeOrDefault(Iterable i, int d) {
        return collectionSizeOrDefault(i, d);
    }
}
