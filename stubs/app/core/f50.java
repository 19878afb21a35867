// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (obfuscated name); SlotTable and SpringCurve
package app.core;

// implement it.

public interface f50 {}
