// Stand-in for a renamed library precondition helper (check); it throws.
package app.core;

public final class Logger {
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
