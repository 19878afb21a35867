// Stand-in for Compose's clip modifier and Canvas composable (renamed holder).
package app.core;

public final class CanvasSupport {
    public static UiModifier clip(Object modifier, Object shape) { return ModifierExtensions.clip((Modifier) modifier, shape); }

    /** Canvas(modifier, onDraw): Spacer(modifier.drawBehind(onDraw)). The draw block is kept; nothing draws. */
    public static void Canvas(Object modifier, Function1 onDraw, UiComposer composer, int changed) {
        SpacerKt.Spacer(composer, ModifierExtensions.drawBehind((Modifier) modifier, onDraw));
    }
}
