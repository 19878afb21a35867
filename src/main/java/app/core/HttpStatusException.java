package app.core;

/**
 * Ends a web API request with an HTTP status and a message for the phone.
 */
public final class HttpStatusException extends RuntimeException {
    public final int status;

    public HttpStatusException(int status, String message) {
        super(message);
        this.status = status;
    }
}
