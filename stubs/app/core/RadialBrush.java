// Stand-in for androidx.compose.ui.graphics.RadialGradient (renamed): colour stops around a packed centre.
package app.core;

public final class RadialBrush extends BrushBase {
    public final java.util.List colors;
    public final long center;
    public final float radius;

    public RadialBrush(java.util.List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    /**
     * Prints the packed centre as a long and leaves out stops and tile mode.
     */
    @Override public String toString() { return "RadialGradient(colors=" + colors + ", center=" + center + ", radius=" + radius + ")"; }
}
