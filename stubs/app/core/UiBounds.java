// Stand-in for androidx.window.layout.WindowMetrics (renamed): window bounds and density.
package app.core;

public final class UiBounds {
    public final BoundsBox bounds;
    public final float density;

    public UiBounds(BoundsBox bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public UiBounds(android.graphics.Rect bounds, float density) { this(new BoundsBox(bounds), density); }
}
