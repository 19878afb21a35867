// Stand-in for androidx.compose.ui.Modifier.Companion (renamed): the empty modifier.
package app.core;

public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override public String toString() { return "Modifier"; }
}
