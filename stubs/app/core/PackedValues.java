// Stand-in for Compose value-class equality of packed longs (renamed holder).
package app.core;

public final class PackedValues {
    public static boolean equal(long a, long b) { return a == b; }
}
