// Stand-in for kotlin.Triple (renamed).
package app.core;

import java.io.Serializable;

public final class FloatTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public FloatTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatTriple && KotlinSupport.areEqual(first, ((FloatTriple) o).first) && KotlinSupport.areEqual(second, ((FloatTriple) o).second) && KotlinSupport.areEqual(third, ((FloatTriple) o).third);
    }

    @Override
    public int hashCode() {
        // Objects.hash seeds with 1, so hash codes differ from kotlin.Triple's, which start from
        // first's hash code.
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ')';
    }
}
