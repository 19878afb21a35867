// Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder under a renamed name whose build() is toCharArray(); alias of PrimitiveBuilder.
package app.core;

public abstract class ArrayBuilder extends PrimitiveBuilder {
    public abstract Object toCharArray();

    @Override
    public final Object build() {
        return toCharArray();
    }
}
