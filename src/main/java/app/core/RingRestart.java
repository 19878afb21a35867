/*
 * Captures every argument of one ProgressRing call so the composition can run that call again.
 * invoke takes the composer, ORs 1 into the captured change flags and passes them through
 * ChangeFlags.update. It forwards every other argument unchanged and does not use its second
 * argument.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.ProgressRing again with the arguments it had. */
public final class RingRestart implements Function2 {
    /**
     * The fields follow ProgressRing's parameters in order, apart from the composer, which is
     * supplied when invoke runs.
     */
    public final float progress;
    public final float size;
    public final float strokeWidth;
    public final GradientBrush brush;
    public final long trackColor;
    public final UiModifier modifier;
    public final long accentColor;
    public final Lambda3 content;
    public final int changed;
    public final int defaults;

    public RingRestart(float progress, float size, float strokeWidth, GradientBrush brush, long trackColor, UiModifier modifier, long accentColor, Lambda3 content, int changed, int defaults) {
        this.progress = progress;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.trackColor = trackColor;
        this.modifier = modifier;
        this.accentColor = accentColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is forced on before ChangeFlags.update, while defaults is
        // passed on exactly as captured.
        ComposeHelpersKt.ProgressRing(progress, size, strokeWidth, brush, trackColor, modifier, accentColor, content, (UiComposer) composer, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
