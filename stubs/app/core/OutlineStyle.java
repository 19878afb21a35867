// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (renamed); StrokeSpec implements it.
package app.core;

public interface OutlineStyle {}
