// Stand-in for androidx.compose.ui.graphics.Paint (renamed); only named in DrawingScope.
package app.core;

public interface Paint {}
