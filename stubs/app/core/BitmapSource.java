// Stand-in for androidx.compose.ui.graphics.ImageBitmap under another renamed name; only named in DrawingScope.
package app.core;

public interface BitmapSource {}
