// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope (renamed): draws the content, then more.
package app.core;

public abstract class ContentDrawer implements PaintScope {
    public CanvasScope drawScope;

    public abstract void drawContent();
}
