// Stand-in for androidx.compose.ui.graphics.ImageBitmap (renamed); only named in DrawingScope.
package app.core;

public interface ImageBitmap {}
