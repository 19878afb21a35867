// Stand-in for Compose's ClipKt (obfuscated holder): X = clip; forwards to ModifierExtensions.
package app.core;

public final class om1 {
    public static UiModifier X(Object modifier, Object shape) { return ModifierExtensions.clip((Modifier) modifier, shape); }
}
