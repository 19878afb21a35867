// Stand-in for androidx.compose.ui.draw.DrawBehindElement (renamed): keeps the draw block (nothing draws).
package app.core;

public final class BehindDrawElement extends ModifierElement {
    public BehindDrawElement(Function1 onDraw) { super("drawBehind", onDraw); }
}
