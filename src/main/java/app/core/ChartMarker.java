/*
 * Adds fixed x and y offsets to a PointDrawOwner, whose painter draws the mark itself.
 */
package app.core;

/**
 * A mark that ChartRenderer paints at the start or end of its line, shifted by its offsets.
 */
public final class ChartMarker extends PointDrawOwner {
    public final float offsetX;
    public final float offsetY;

    public ChartMarker(float offsetX, float offsetY, MarkerPainter painter) {
        super(painter);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
