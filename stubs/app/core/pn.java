// Stand-in for kotlin.collections.CollectionsKt under a renamed name; alias of CollectionsKt (E0 = chunked, H0 = drop, J0 = firstOrNull, N0 = joinToString).
package app.core;

import java.util.*;

public final class pn extends CollectionsKt {
    public static ArrayList E0(Iterable i, int n) {
        return chunked(i, n);
    }
    public static List H0(Iterable i, int n) {
        return drop(i, n);
    }
    public static Object J0(List l) {
        return firstOrNull(l);
    }
    public static String N0(Iterable i, CharSequence s, CharSequence pre, CharSequence post, Function1 t, int mask) {
        return joinToString(i, s, pre, post, t, mask);
    }
}
