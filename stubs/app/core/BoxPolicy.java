// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy (renamed): content alignment, kept on the node.
package app.core;

/**
 * Only holds both values; Compose's policy also measures and places children.
 */
public final class BoxPolicy implements BoxMeasurePolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override public boolean equals(Object o) { return o instanceof BoxPolicy && ((BoxPolicy) o).alignment.equals(alignment) && ((BoxPolicy) o).propagateMinConstraints == propagateMinConstraints; }

    @Override public int hashCode() { return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0); }

    @Override public String toString() { return "Box(" + alignment + ")"; }
}
