// Stand-in for androidx.compose.foundation.layout.FillElement (renamed): fill max width / height / size.
package app.core;

public class FillModifier extends ModifierElement {
    public FillModifier(String name, float fraction) { super(name, fraction); }

    /**
     * Returns a SizeModifier rather than this class, whereas Compose's FillElement.width returns a
     * FillElement.
     */
    public static SizeModifier width(float fraction) { return new SizeModifier("fillMaxWidth", fraction); }

    public static SizeModifier height(float fraction) { return new SizeModifier("fillMaxHeight", fraction); }

    public static SizeModifier size(float fraction) { return new SizeModifier("fillMaxSize", fraction); }

    public static final SizeModifier FILL_MAX_SIZE = size(1.0F);
    public static final SizeModifier FILL_MAX_WIDTH = width(1.0F);
    public static final SizeModifier FILL_MAX_HEIGHT = height(1.0F);
}
