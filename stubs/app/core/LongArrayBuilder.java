// Stand-in for kotlinx.serialization.internal.LongArrayBuilder (renamed).
package app.core;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveBuilder {
    public long[] buffer;
    public int position;

    public LongArrayBuilder(long[] buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        if (buffer.length < minCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(minCapacity, buffer.length * 2));
        }
    }

    @Override
    public int size() {
        return position;
    }
}
