// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (renamed): scale and alpha of a layer.
package app.core;

public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);
}
