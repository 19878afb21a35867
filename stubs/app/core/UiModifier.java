// Stand-in for androidx.compose.ui.Modifier under a renamed name; every modifier object implements it.
package app.core;

public interface UiModifier extends Modifier, ModifierChain {}
