// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (renamed): border width, brush, shape.
package app.core;

public final class BorderElement extends ModifierElement {
    public BorderElement(float width, Object brush, Object shape) { super("border", width, brush, shape); }
}
