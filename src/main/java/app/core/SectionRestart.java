/*
 * Restart callback that keeps every SectionHeader argument in final fields, so a recomposition can
 * repeat the exact call.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.SectionHeader again with the arguments it had. */
public final class SectionRestart implements Function2 {
    public final String title;
    public final Navigator navigator;
    public final String subtitle;
    public final boolean scrollable;
    public final Lambda2 actions;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public SectionRestart(String title, Navigator navigator, String subtitle, boolean scrollable, Lambda2 actions, ComposableLambda content, int changed, int defaults) {
        this.title = title;
        this.navigator = navigator;
        this.subtitle = subtitle;
        this.scrollable = scrollable;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets its low bit set before ChangeFlags.update. defaults is passed back
        // unchanged, so default parameters resolve as they did on the first call.
        ComposeHelpersKt.SectionHeader(title, navigator, subtitle, scrollable, actions, content, (UiComposer) composer, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
