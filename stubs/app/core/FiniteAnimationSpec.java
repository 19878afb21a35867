// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec; SlotTable and SpringCurve
// implement it.
package app.core;

public interface FiniteAnimationSpec {}
