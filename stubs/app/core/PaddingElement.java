// Stand-in for androidx.compose.foundation.layout.PaddingValuesElement (renamed): padding from PaddingSpec.
package app.core;

public final class PaddingElement extends ModifierElement {
    public PaddingElement(PaddingSpec padding) { super("padding", padding); }
}
