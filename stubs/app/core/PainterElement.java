// Stand-in for androidx.compose.ui.draw.PainterElement: keeps painter, alignment and content scale.
package app.core;

public final class PainterElement extends ModifierElement {
    public PainterElement(Object painter, Object alignment, Object contentScale) { super("paint", painter, alignment, contentScale); }
}
