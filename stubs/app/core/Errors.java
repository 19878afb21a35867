// Stand-in for kotlin stdlib throw helpers (renamed): each throws the exception its Kotlin counterpart throws.
package app.core;

import java.util.NoSuchElementException;

public class Errors {
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin.NoWhenBranchMatchedException */
    public static void noWhenBranch() {
        // Kotlin's NoWhenBranchMatchedException extends RuntimeException, not
        // IllegalStateException, so catch clauses match differently here.
        throw new IllegalStateException("NoWhenBranchMatchedException");
    }

    public static void noMatch() {
        noWhenBranch();
    }

    public static void throwNoWhenBranch() {
        noWhenBranch();
    }

    /** Rethrows any Throwable without declaring it. */
    public static RuntimeException sneaky(Throwable error) {
        Errors.<RuntimeException>rethrow(error);
        return null;
    }

    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
