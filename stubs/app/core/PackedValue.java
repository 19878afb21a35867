// Stand-in for a boxed Compose value class of two packed floats (e.g. a 0.01 x 0.01 threshold).
package app.core;

public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) { this.packed = packed; }

    @Override public boolean equals(Object o) { return o instanceof PackedValue && ((PackedValue) o).packed == packed; }

    @Override public int hashCode() { return Long.hashCode(packed); }
}
