// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (renamed): size, canvas and transform.
package app.core;

public abstract class DrawContext {
    public DrawTransform transform;

    public abstract long getSize();

    public abstract void setSize(long size);

    public abstract Canvas getCanvas();

    /** androidx.compose.ui.graphics.Canvas: only the calls the code makes. */
    public interface Canvas {
        void save();

        void restore();

        void clipRect(float left, float top, float right, float bottom, int clipOp);
    }
}
