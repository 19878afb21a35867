/*
 * Holds the arguments of one ProgressBar call so recomposition can replay it. Each invoke calls
 * ProgressBar again with them, with the low bit of changed set through ChangeFlags.update.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.ProgressBar again with the arguments it had. */
public final class ProgressBarRestart implements Function2 {
    public final float progress;
    public final UiModifier modifier;
    public final GradientBrush brush;
    public final float height;
    public final int changed;
    public final int defaults;

    public ProgressBarRestart(float progress, UiModifier modifier, GradientBrush brush, float height, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.brush = brush;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpersKt.ProgressBar(progress, modifier, brush, height, (UiComposer) composer, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
