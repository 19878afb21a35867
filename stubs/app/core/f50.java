// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (obfuscated name); SlotTable and SpringCurve
// implement it.
package app.core;

public interface f50 {}
