// Stand-in for androidx.compose.ui.Modifier.Companion under a renamed name; alias of EmptyModifier.
package app.core;

public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
