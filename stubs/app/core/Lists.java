// Stand-in for kotlin.collections.CollectionsKt under a renamed name; alias of CollectionsKt (firstN = take, toMutable = toMutableList).
package app.core;

import java.util.*;

public final class Lists extends CollectionsKt {
    public static List firstN(Iterable i, int n) {
        return take(i, n);
    }
    public static List toMutable(Iterable i) {
        return toMutableList(i);
    }
}
