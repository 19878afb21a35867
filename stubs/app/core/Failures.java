// Stand-in for kotlin stdlib throw helpers under a renamed name; alias of Errors (its static members are inherited).
package app.core;

public final class Failures extends Errors {
    /** kotlin.KotlinNothingValueException: a Nothing-typed call returned. */
    public static void raise() {
        // Kotlin's KotlinNothingValueException is a RuntimeException, not an
        // IllegalStateException.
        throw new IllegalStateException("KotlinNothingValueException");
    }
}
