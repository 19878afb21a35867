// Stand-in for androidx.compose.ui.unit.Dp (boxed; obfuscated name): f = value.
package app.core;

public final class fz implements Comparable<fz> {
    public final float f;

    public fz(float f) { this.f = f; }

    @Override public int compareTo(fz other) { return Float.compare(f, other.f); }

    @Override public boolean equals(Object o) { return o instanceof fz && Float.compare(((fz) o).f, f) == 0; }

    @Override public int hashCode() { return Float.hashCode(f); }

    @Override public String toString() { return Float.isNaN(f) ? "Dp.Unspecified" : f + ".dp"; }
}
