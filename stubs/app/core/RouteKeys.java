// Stand-in for kotlin.TuplesKt (renamed): a to b.
package app.core;

public final class RouteKeys {
    public static RouteKey of(Object first, Object second) {
        return new RouteKey(first, second);
    }
}
