// Stand-in for androidx.collection.MutableScatterSet (renamed), reduced to what is read: the slot elements and
// one metadata byte per slot (below 128 = occupied, 0x80 = empty), eight slots a long.
package app.core;

public final class HashSlots {
    static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements = new Object[8];
    public long[] metadata = {EMPTY_GROUP, EMPTY_GROUP};

    /** Adds element, once. */
    public boolean add(Object element) {
        int free = -1;
        // Every slot is scanned in order instead of being found by hash as in MutableScatterSet;
        // the 7-bit hash stored in metadata is written but never read.
        for (int i = 0; i < elements.length; i++) {
            boolean used = (metadata[i >> 3] >> ((i & 7) * 8) & 0xFF) < 128;
            if (used && elements[i].equals(element)) return false;
            if (!used && free < 0) free = i;
        }
        if (free < 0) {
            free = elements.length;
            elements = java.util.Arrays.copyOf(elements, free * 2);
            long[] grown = new long[free * 2 / 8 + 1];
            java.util.Arrays.fill(grown, EMPTY_GROUP);
            System.arraycopy(metadata, 0, grown, 0, free / 8);
            metadata = grown;
        }
        elements[free] = element;
        metadata[free >> 3] &= ~(0xFFL << ((free & 7) * 8));
        metadata[free >> 3] |= (long) (element.hashCode() & 0x7F) << ((free & 7) * 8);
        return true;
    }

    public void clear() {
        java.util.Arrays.fill(elements, null);
        java.util.Arrays.fill(metadata, EMPTY_GROUP);
    }
}
