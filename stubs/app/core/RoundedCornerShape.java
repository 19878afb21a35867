// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape; RoundedShape implements it.
package app.core;

public interface RoundedCornerShape extends ShapeSpec {}
