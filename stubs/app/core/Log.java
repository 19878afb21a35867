// Stand-in for a renamed library precondition helper (Compose runtime error); it throws.
package app.core;

public final class Log {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
