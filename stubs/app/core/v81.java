// Stand-in for kotlin.Pair under a renamed name whose components are f and g; alias of Pair.
package app.core;

public final class v81 extends Pair {
    public final Object f;
    public final Object g;

    public v81(Object first, Object second) {
        super(first, second);
        this.f = first;
        this.g = second;
    }
}
