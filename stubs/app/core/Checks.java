// Stand-in for a renamed library precondition helper (check); it throws.
package app.core;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
