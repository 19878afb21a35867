/*
 * Captures one TitleSubtitle call, including its defaults mask, so the composer can replay it
 * later.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.TitleSubtitle again with the arguments it had. */
public final class TitleRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public TitleRestart(String title, String subtitle, UiModifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed is OR'd with 1 and passed through ChangeFlags.update before the replay. defaults
        // is passed unchanged, so arguments that were defaulted stay defaulted.
        ComposeHelpersKt.TitleSubtitle(title, subtitle, modifier, (UiComposer) composer, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
