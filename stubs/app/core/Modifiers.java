// Stand-in for Compose's BorderKt (renamed holder): border(width, color, shape); forwards to ModifierExtensions.
package app.core;

public final class Modifiers {
    public static UiModifier border(Object modifier, float width, long color, Object shape) { return ModifierExtensions.border((Modifier) modifier, width, color, shape); }
}
