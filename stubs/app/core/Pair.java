// Stand-in for kotlin.Pair (renamed); the one pair, also seen as Pair, Tuple2, RouteKey, QuizState and IntPair.
package app.core;

import java.io.Serializable;

public class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        // kotlin.Pair is final; here a subclass equals a Pair holding equal parts.
        return o instanceof Pair && KotlinSupport.areEqual(first, ((Pair) o).first) && KotlinSupport.areEqual(second, ((Pair) o).second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
