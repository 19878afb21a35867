// Stand-in for androidx.compose.ui.unit.Dp (boxed): f = value.
package app.core;

public final class Dp implements Comparable<Dp> {
    public final float f;

    public Dp(float f) { this.f = f; }

    @Override public int compareTo(Dp other) { return Float.compare(f, other.f); }

    @Override public boolean equals(Object o) { return o instanceof Dp && Float.compare(((Dp) o).f, f) == 0; }

    @Override public int hashCode() { return Float.hashCode(f); }

    @Override public String toString() { return Float.isNaN(f) ? "Dp.Unspecified" : f + ".dp"; }
}
