// Stand-in for kotlin.Pair under a renamed name; alias of Pair.
package app.core;

public final class Tuple2 extends Pair {
    public Tuple2(Object first, Object second) {
        super(first, second);
    }
}
