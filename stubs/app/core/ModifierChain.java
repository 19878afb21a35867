// Stand-in for androidx.compose.ui.Modifier under a renamed name; alias of Modifier.
package app.core;

public interface ModifierChain extends Modifier {}
