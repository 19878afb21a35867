// Stand-in for androidx.compose.foundation.layout.FillElement under a renamed name; alias of FillModifier.
package app.core;

public final class SizeModifier extends FillModifier {
    public SizeModifier(String name, float fraction) { super(name, fraction); }
}
