package app.core;

/** Restart lambda: calls ComposeHelpersKt.LabeledValue again with the arguments it had. */
public final class LabeledRestart implements Function2 {
    public final String headline;
    public final String caption;
    public final long color;
    public final UiModifier modifier;
    public final HorizontalAlign alignment;
    public final int changed;
    public final int defaults;

    public LabeledRestart(String headline, String caption, long color, UiModifier modifier, HorizontalAlign alignment, int changed, int defaults) {
        this.headline = headline;
        this.caption = caption;
        this.color = color;
        this.modifier = modifier;
        this.alignment = alignment;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpersKt.LabeledValue(headline, caption, color, modifier, alignment, (UiComposer) composer, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
