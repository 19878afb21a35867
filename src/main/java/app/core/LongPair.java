/*
 * Immutable pair of longs with value equality. first is compared through PackedLong.areEqual and
 * second by plain ==. The hash is 31 times the hash of first plus the hash of second, so equal
 * pairs always hash alike.
 */
package app.core;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair other = (LongPair) obj;
        if (!PackedLong.areEqual(this.first, other.first) || this.second != other.second) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
