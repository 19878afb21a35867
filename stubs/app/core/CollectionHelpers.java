// Stand-in for kotlin.collections.CollectionsKt under a renamed name; alias of CollectionsKt (plusElement = plus).
package app.core;

import java.util.*;

public final class CollectionHelpers extends CollectionsKt {
    public static ArrayList plusElement(Collection c, Object e) {
        return plus(c, e);
    }
}
