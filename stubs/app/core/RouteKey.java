// Stand-in for kotlin.Pair under a renamed name; alias of Pair.
package app.core;

public final class RouteKey extends Pair {
    public RouteKey(Object first, Object second) {
        super(first, second);
    }
}
