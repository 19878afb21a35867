// Stand-in for kotlin.PreconditionsKt.requireNotNull's failure (renamed).
package app.core;

public final class NullChecks {
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
