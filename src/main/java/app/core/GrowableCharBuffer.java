/*
 * Char array with a separate fill count; capacity grows on demand, and reads copy only the filled
 * prefix.
 */
package app.core;

import java.util.Arrays;

public final class GrowableCharBuffer extends ArrayBuilder {
    public char[] buffer;
    public int count;

    public GrowableCharBuffer(final char[] buffer, final int count) {
        this.buffer = buffer;
        this.count = count;
    }

    @Override
    public final Object toCharArray() {
        // Returns a new array of exactly count chars and drops the unused capacity.
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void ensureCapacity(final int minCapacity) {
        final char[] buffer = this.buffer;
        if (buffer.length < minCapacity) {
            final int doubled = buffer.length << 1;
            // New capacity is the larger of twice the old length and minCapacity: length 10 asking
            // for 11 gives 20, and asking for 25 gives 25. An empty array grows straight to
            // minCapacity, and count is left unchanged.
            this.buffer = Arrays.copyOf(buffer, minCapacity < doubled ? doubled : minCapacity);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
