// Stand-in for kotlinx.serialization.SerializationException under a renamed name; alias of SerializerException.
package app.core;

public class BaseException extends SerializerException {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
