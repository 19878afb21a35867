// Stand-in for a renamed library precondition helper (R8: code that cannot be reached); it throws.
package app.core;

public final class Unreachable {
    public static void fail() {
        throw new IllegalStateException("Unreachable");
    }
}
