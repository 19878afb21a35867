// Stand-in for androidx.compose.ui.text.TextLayoutResult (renamed); only named in DrawingScope.
package app.core;

public interface TextLayout {}
