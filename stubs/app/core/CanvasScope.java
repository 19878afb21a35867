// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (renamed): a DrawScope over a DrawContext.
package app.core;

public abstract class CanvasScope implements PaintScope {
    public DrawContext drawContext;
}
