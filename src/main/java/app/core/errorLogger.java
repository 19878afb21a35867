/*
 * Static forwarders that pass a missing match, or a bad-argument message, straight on to Errors.
 */
package app.core;

/** Errors under the lower-case name GuardScreenContent (a when without a match) and GfPoly (a bad argument) call it by. */
public final class errorLogger {
    public static void noMatch() {
        Errors.noMatch();
    }

    public static void error(String message) {
        Errors.illegalArgument(message);
    }
}
