// Stand-in for androidx.compose.ui.draw.DrawWithCacheElement (renamed): keeps the draw block (nothing draws).
package app.core;

public final class LayerBlockElement extends ModifierElement {
    public LayerBlockElement(Function1 onBuildDrawCache) { super("drawWithCache", onBuildDrawCache); }
}
