// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a renamed name; alias of DrawScope.
package app.core;

public interface PaintScope extends DrawScope {}
