package app.core;

/**
 * Restart lambda of the two small canvas indicators: the (size, color, modifier) constructor re-calls
 * DrawProgressTrack, the (size, modifier, color) one DrawDotIndicator.
 */
public final class IndicatorRestart implements Function2 {
    public final float size;
    public final long color;
    public final UiModifier modifier;
    public final int changed;
    public final boolean dot;

    public IndicatorRestart(float size, long color, UiModifier modifier, int changed) {
        this(size, color, modifier, changed, false);
    }

    public IndicatorRestart(float size, UiModifier modifier, long color, int changed) {
        this(size, color, modifier, changed, true);
    }

    private IndicatorRestart(float size, long color, UiModifier modifier, int changed, boolean dot) {
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.dot = dot;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangeFlags.update(changed | 1);
        if (dot) {
            ComposeHelpersKt.DrawDotIndicator(size, flags, color, (UiComposer) composer, modifier);
        } else {
            ComposeHelpersKt.DrawProgressTrack(size, flags, color, (UiComposer) composer, modifier);
        }
        return Unit.INSTANCE;
    }
}
