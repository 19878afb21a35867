// Stand-in for kotlin.collections.CollectionsKt under a renamed name; alias of CollectionsKt (A0 = collectionSizeOrDefault).
package app.core;

import java.util.*;

public final class qn extends CollectionsKt {
    public static int A0(Iterable i, int d) {
        return collectionSizeOrDefault(i, d);
    }
}
