/*
 * Draws one chart step as a stroked polyline plus marker icons. The draw callback receives a paint
 * scope, a horizontal offset and a y value. It builds a path whose x positions are fractions of
 * stepWidth and whose y positions come from baseY, gap, labelHeight and the stroke width. It
 * strokes that path with the shape's brush, then paints the start marker at the step's right edge
 * and, when present, the end marker above the path's peak.
 */
package app.core;

public final class ChartRenderer implements Drawer3 {
    public final float baseY;
    public final float gap;
    public final float labelHeight;
    public final StrokeStyle shape;
    public final ChartMarker startMarker;
    public final float stepWidth;
    public final float startX;
    public final ChartMarker endMarker;

    public ChartRenderer(float startX, float baseY, StrokeStyle shape, float gap, ChartMarker startMarker, float stepWidth, ChartMarker endMarker, float labelHeight) {
        this.startX = startX;
        this.baseY = baseY;
        this.shape = shape;
        this.gap = gap;
        this.startMarker = startMarker;
        this.stepWidth = stepWidth;
        this.endMarker = endMarker;
        this.labelHeight = labelHeight;
    }

    @Override
    public final Object draw(Object obj, Object obj2, Object obj3) {
        PaintScope scope = (PaintScope) obj;
        float offset = (Float) obj2;
        Float yValue = (Float) obj3;
        float y = yValue;
        // The offset shifts the whole step: with startX 10, offset 0 and stepWidth 100, the path's
        // x points fall at 14, 32, 58 and 102, and right is 110.
        float left = offset + this.startX;
        float base = this.baseY;
        // Half the stroke width is added so the flat tail sits on the line's edge rather than its
        // centre.
        float lineY = (y - base) + (this.shape.width / 2.0f);
        float peakY = y - ((base - this.gap) * 0.3f);
        PathBuilder path = Paths.create();
        path.moveTo(left + (this.stepWidth * 0.04f), peakY + (this.labelHeight * 0.06f));
        path.lineTo(left + (this.stepWidth * 0.22f), peakY - (this.labelHeight * 0.04f));
        path.lineTo(left + (this.stepWidth * 0.48f), (y + this.gap) - (this.shape.width / 2.0f));
        path.lineTo(left + (this.stepWidth * 0.92f), lineY);
        float right = left + this.stepWidth;
        // The tail runs past the right edge by the start marker's offsetX plus 4% of labelHeight,
        // so it reaches under that marker.
        path.lineTo(this.startMarker.offsetX + right + (this.labelHeight * 0.04f), lineY);
        Drawing.drawPath(scope, path, this.shape.brush, new StrokeSpec(this.shape.width, 0.0f, 1, 1, 18), 52);
        this.startMarker.painter.paint(scope, right, yValue);
        ChartMarker marker = this.endMarker;
        // The end marker is optional; without it only the path and the start marker are painted.
        if (marker != null) {
            marker.painter.paint(scope, (left + (this.stepWidth * 0.45f)) - marker.offsetX, (peakY - (this.labelHeight * 0.12f)) - marker.offsetY);
        }
        return Done.INSTANCE;
    }
}
