// Stand-in for androidx.compose.ui.graphics.Shape (renamed); only named, nothing outlines it.
package app.core;

public interface ShapeSpec {}
