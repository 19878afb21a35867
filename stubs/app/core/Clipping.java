// Stand-in for Compose's clip modifier (renamed holder); forwards to ModifierExtensions.
package app.core;

public final class Clipping {
    public static UiModifier clip(Object modifier, Object shape) { return ModifierExtensions.clip((Modifier) modifier, shape); }
}
