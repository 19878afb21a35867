// Stand-in for androidx.compose.ui.Modifier.Companion under a renamed name; alias of EmptyModifier.
package app.core;

public final class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}
