// Stand-in for androidx.compose.ui.Modifier.Companion under a renamed name; alias of EmptyModifier.
package app.core;

public final class BaseModifier extends EmptyModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
