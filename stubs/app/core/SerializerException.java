// Stand-in for kotlinx.serialization.SerializationException (renamed).
package app.core;

public class SerializerException extends IllegalArgumentException {
    public SerializerException(String message) {
        super(message);
    }

    public SerializerException(String message, Throwable cause) {
        super(message, cause);
    }
}
