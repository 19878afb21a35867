// Stand-in for Arrangement.SpacedAligned (obfuscated name); alias of SpacedArrangement.
package app.core;

public final class tc extends SpacedArrangement {
    public tc(float space, Object alignment) { super(space, alignment); }
}
