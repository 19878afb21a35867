// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under a renamed name; RoundedShape implements it.
package app.core;

public interface CornerShape extends ShapeSpec {}
