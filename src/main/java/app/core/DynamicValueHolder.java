/*
 * A ValueProvider that ignores the scope it is given and returns whatever its StateCell holds at
 * the time of each call.
 */
package app.core;

public final class DynamicValueHolder implements ValueProvider {
    public final StateCell value;

    @Override
    public Object provide(ValueScope scope) {
        // The cell is read again on every call, so changes to it show up without a new holder.
        return this.value.getValue();
    }

    public DynamicValueHolder(StateCell value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        boolean equals = true;
        if (this != other) {
            if (!(other instanceof DynamicValueHolder)) {
                equals = false;
            } else {
                DynamicValueHolder that = (DynamicValueHolder) other;
                // Equality is identity of the cell, not of its contents. Two holders over
                // different cells holding the same value are not equal.
                equals = this.value == that.value;
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Identical cells give the same hash, which keeps this consistent with the identity-based
        // equals.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicValueHolder(state=" + this.value + ")";
    }
}
