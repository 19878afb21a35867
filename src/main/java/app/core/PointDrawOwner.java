/*
 * Abstract base that only holds the painter passed to its constructor.
 */
package app.core;

/** ChartMarker under the name PointDrawAction uses: the mark's painter. */
public abstract class PointDrawOwner {
    public final MarkerPainter painter;

    protected PointDrawOwner(MarkerPainter painter) {
        this.painter = painter;
    }
}
