// Stand-in for a boxed androidx.compose.ui.geometry.Offset (renamed): packed x high, y low.
package app.core;

public final class PositionValue {
    public final long packed;

    public PositionValue(long packed) { this.packed = packed; }
}
