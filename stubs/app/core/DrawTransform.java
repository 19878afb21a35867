// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (renamed): the context it transforms.
package app.core;

public class DrawTransform {
    public Object context;
}
