/*
 * Keeps the AdventureHeader arguments so the header can be composed again later with a new
 * composer.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.AdventureHeader again with the arguments it had. */
public final class HeaderRestart implements Function2 {
    public final String subtitle;
    public final UiModifier modifier;
    public final int changed;
    public final byte kind;

    public HeaderRestart(String subtitle, UiModifier modifier, int changed, byte kind) {
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. Only the stored subtitle and modifier, and the changed
        // flags with their lowest bit set through ChangeFlags.update, are reused.
        ComposeHelpersKt.AdventureHeader(subtitle, modifier, (UiComposer) composer, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
