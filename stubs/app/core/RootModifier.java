// Stand-in for androidx.compose.ui.Modifier.Companion under a renamed name; alias of EmptyModifier.
package app.core;

public final class RootModifier extends EmptyModifier {
    public static final RootModifier instance = new RootModifier();
}
