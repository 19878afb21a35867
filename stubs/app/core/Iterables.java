// Stand-in for kotlin.collections.CollectionsKt under a renamed name; alias of CollectionsKt (sizeOrDefault/sizeHint = collectionSizeOrDefault).
package app.core;

import java.util.*;

public final class Iterables extends CollectionsKt {
    public static int sizeOrDefault(Iterable i, int d) {
        return collectionSizeOrDefault(i, d);
    }
    public static int sizeHint(Iterable i, int d) {
        return collectionSizeOrDefault(i, d);
    }
}
