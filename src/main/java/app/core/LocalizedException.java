package app.core;

/**
 * Exception that keeps its message in its own field and returns that field from getMessage,
 * whatever the superclass would compute.
 */
public abstract class LocalizedException extends BaseException {
    public final String message;

    public LocalizedException(final String message, final Throwable t) {
        super(message, t);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
