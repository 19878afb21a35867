// Stand-in for androidx.compose.ui.graphics.AndroidPath (renamed): a Path over android.graphics.Path.
package app.core;

public final class PathBuilder implements Path {
    public final android.graphics.Path internalPath = new android.graphics.Path();

    @Override public void moveTo(float x, float y) { internalPath.moveTo(x, y); }

    @Override public void lineTo(float x, float y) { internalPath.lineTo(x, y); }

    @Override public void quadraticTo(float x1, float y1, float x2, float y2) { internalPath.quadTo(x1, y1, x2, y2); }

    @Override public void close() { internalPath.close(); }
}
