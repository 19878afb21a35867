// Stand-in for androidx.compose.ui.Modifier.Companion under a renamed name; alias of EmptyModifier.
package app.core;

public final class h01 extends EmptyModifier {
    public static final h01 a = new h01();
}
