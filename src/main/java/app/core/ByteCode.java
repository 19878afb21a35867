/*
 * Base for function objects identified by one byte value, which getValue exposes; LambdaRenderer
 * produces their text form.
 */
package app.core;

import java.io.Serializable;

public abstract class ByteCode implements ArityFunction, Serializable {
    public final byte value;

    public ByteCode(final int n) {
        // Only the low eight bits are kept, so 300 becomes 44 and 200 becomes -56.
        this.value = (byte) n;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        final ReflectionHolder reflection = ReflectionHolder.INSTANCE;
        reflection.getClass();
        return LambdaRenderer.render(this);
    }
}
