// Stand-in for an unidentified library value base tagged by a type byte (CompactLongValue extends it).
package app.core;

public abstract class CompactValue {
    public final byte typeByte;

    public CompactValue(byte typeByte) {
        this.typeByte = typeByte;
    }
}
