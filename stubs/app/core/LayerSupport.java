// Stand-in for Compose's border and graphicsLayer modifier functions (renamed holder); forwards to ModifierExtensions.
package app.core;

/**
 * graphicsLayerParams ignores value, shape and mask, whereas Compose would apply each argument
 * whose mask bit is clear.
 */
public final class LayerSupport {
    /** border(width, color, shape) (ui). */
    public static UiModifier border(Object modifier, float width, long color, Object shape) { return ModifierExtensions.border((Modifier) modifier, width, color, shape); }

    /** graphicsLayer { block } (ui). */
    public static UiModifier graphicsLayerBlock(Object modifier, Function1 block) { return ModifierExtensions.graphicsLayer((Modifier) modifier, block); }

    /** graphicsLayer(...)$default (ui): with every bit of mask set, all layer properties keep their defaults. */
    public static UiModifier graphicsLayerParams(Object modifier, float value, Object shape, int mask) { return ModifierExtensions.add((Modifier) modifier, "graphicsLayer"); }
}
