// Stand-in for androidx.compose.ui.draw.DrawWithContentElement (renamed): keeps the draw block (nothing draws).
package app.core;

public final class ContentDrawElement extends ModifierElement {
    public ContentDrawElement(Function1 onDraw) { super("drawWithContent", onDraw); }
}
