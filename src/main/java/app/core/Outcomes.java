/*
 * ignore has an empty body, so its argument is dropped without being inspected or rethrown.
 */
package app.core;

/** Drops a result that the caller does not need (a Failure included). */
public final class Outcomes {
    private Outcomes() {
    }

    public static void ignore(Object result) {
    }
}
