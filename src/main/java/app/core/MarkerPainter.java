/*
 * An interface for drawing one mark at a point in a draw scope; draw forwards its arguments to
 * paint unchanged, so an implementer overrides only paint.
 */
package app.core;

/**
 * Paints a chart mark at (x, y) in a draw scope.
 */
public interface MarkerPainter {
    void paint(Object scope, float x, float y);

    /** paint under the name PointDrawAction uses. */
    default void draw(Object scope, float x, float y) {
        paint(scope, x, y);
    }
}
