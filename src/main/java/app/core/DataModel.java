/*
 * Gives data classes value semantics from one positional array. Equality needs the same runtime
 * class and element-wise equal fields, and hashing and text also come from that array.
 */
package app.core;

import java.util.Arrays;

/**
 * Base of the app's serializable data classes. Each holds its constructor fields in one order, which
 * gives equals, hashCode, toString, copy and the defaults constructors.
 */
public abstract class DataModel {
    /** The constructor fields, in order. */
    public abstract Object[] fields();

    /**
     * The copy$default and defaults-constructor convention: starting from base, value i goes to field
     * first + i unless that field's bit is set in mask.
     */
    public static Object[] merge(Object[] base, int mask, int first, Object... values) {
        // base is cloned, so a shared defaults array is never changed.
        Object[] fields = base.clone();
        for (int i = 0; i < values.length; i++) {
            // For base {0, []}, mask 1, first 0 and values {5, list}: bit 0 is set, so 0 stays;
            // bit 1 is clear, so list is used.
            if ((mask & 1 << first + i) == 0) {
                fields[first + i] = values[i];
            }
        }
        return fields;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(fields(), ((DataModel) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(fields());
    }
}
