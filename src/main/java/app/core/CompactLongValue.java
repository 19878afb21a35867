/*
 * CompactValue variant that holds a mutable long next to its type byte.
 */
package app.core;

public final class CompactLongValue extends CompactValue {
    public long value;

    public CompactLongValue(byte typeByte) {
        super(typeByte);
    }
}
