/*
 * Keeps the text, colour, modifier and masks of one SubjectChip call so the composer can replay it
 * on restart.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.SubjectChip again with the arguments it had. */
public final class ChipRestart implements Function2 {
    public final String text;
    public final long color;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public ChipRestart(String text, long color, UiModifier modifier, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest changed bit before update, like the other restart holders, and passes
        // defaults through unchanged.
        ComposeHelpersKt.SubjectChip(text, color, modifier, (UiComposer) composer, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
