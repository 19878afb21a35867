// Stand-in for kotlinx.serialization.UnknownFieldException (renamed).
package app.core;

public class UnknownFieldError extends SerializerException {
    public UnknownFieldError(int index) {
        super("An unknown field for index " + index);
    }
}
