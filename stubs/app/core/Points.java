// Stand-in for a list of points (androidx.compose.ui.graphics.PointMode drawing); only named in DrawingScope.
package app.core;

public interface Points {}
