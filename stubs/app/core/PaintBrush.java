// Stand-in for androidx.compose.ui.graphics.Brush under a renamed name; BrushBase implements it.
package app.core;

public interface PaintBrush {}
