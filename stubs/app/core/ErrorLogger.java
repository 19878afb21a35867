// Stand-in for a grab-bag of renamed throw helpers (kotlin stdlib preconditions, the web server's status failure); each owner adds its members.
package app.core;

public final class ErrorLogger {
    public final byte kind;

    public ErrorLogger(byte kind) {
        this.kind = kind;
    }

    /** Ends the web request with this HTTP status and message. */
    public static void fail(int status, String message) {
        throw new HttpStatusException(status, message);
    }

    public static void reportUnreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static void reportIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { message } */

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
