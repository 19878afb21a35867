// Stand-in for androidx.compose.foundation.BorderStroke (renamed): width and brush.
package app.core;

public final class StrokeStyle {
    public final float width;
    public final PaintBrush brush;

    public StrokeStyle(float width, PaintBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
