// Stand-in for androidx.compose.ui.graphics.Path (renamed); PathBuilder implements it.
package app.core;

public interface Path {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void quadraticTo(float x1, float y1, float x2, float y2);

    void close();
}
