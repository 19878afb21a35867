// Stand-in for Arrangement.SpacedAligned under a renamed name; alias of SpacedArrangement.
package app.core;

public final class SpacedBy extends SpacedArrangement {
    public SpacedBy(float space, Object alignment) { super(space, alignment); }
}
