// Stand-in for kotlinx.serialization.UnknownFieldException under its R8-obfuscated name; alias of UnknownFieldError.
package app.core;

public final class s62 extends UnknownFieldError {
    public s62(int index) {
        super(index);
    }
}
