// Stand-in for a renamed library precondition helper (require); it throws.
package app.core;

public final class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
