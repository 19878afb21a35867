/*
 * Wraps a boolean by passing it to the r10 superclass constructor.
 */
package app.core;

public final class BoolSpec extends r10 {
    public BoolSpec(boolean value) {
        super(value);
    }
}
