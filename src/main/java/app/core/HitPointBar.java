package app.core;

/** The battle's hit-point bar: a rounded track filled to current / max in color. */
public final class HitPointBar {
    public static void show(int current, int max, long color, UiComposer composer, int changed) {
        float fill = max <= 0 ? 0f : Math.max(0f, Math.min(1f, current / (float) max));
        UiNode.emit(composer, Modifier.materialize(composer, ModifierExtensions.background(Palette.trackBackground, ModifierExtensions.height(
                ModifierExtensions.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 10f), Shapes.pill())), BoxSupport.EMPTY_BOX, null,
                () -> BoxSupport.Box(ModifierExtensions.background(color, ModifierExtensions.fillMaxHeight(ModifierExtensions.fillMaxWidth(EmptyModifier.INSTANCE, fill), 1f),
                        Shapes.pill()), composer, 0));
    }
}
