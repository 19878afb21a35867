// Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder (renamed).
package app.core;

public abstract class PrimitiveBuilder {
    /** The array of the first size() elements. */
    public abstract Object build();

    public abstract void ensureCapacity(int minCapacity);

    public abstract int size();

    /** Room for one more element. */
    public static void ensureCapacity(PrimitiveBuilder builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
