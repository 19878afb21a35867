// Stand-in for Compose value-class equality of packed longs under another renamed holder; forwards to PackedValues.
package app.core;

public final class PackedLong {
    public static boolean areEqual(long a, long b) { return PackedValues.equal(a, b); }
}
