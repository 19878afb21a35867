/*
 * Holds every argument of one TextButton call so the composer can run that same call again when
 * the group restarts. invoke replays the arguments as they are and only updates the change flags.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.TextButton again with the arguments it had. */
public final class ButtonRestart implements Function2 {
    public final String label;
    public final Lambda0 onClick;
    public final UiModifier modifier;
    public final boolean primary;
    public final long accent;
    public final Integer iconRes;
    public final boolean enabled;
    public final FocusHandle focusHandle;
    /**
     * changed and defaults are the bit masks from the first call; they are stored, not recomputed.
     */
    public final int changed;
    public final int defaults;

    public ButtonRestart(String label, Lambda0 onClick, UiModifier modifier, boolean primary, long accent, Integer iconRes, boolean enabled, FocusHandle focusHandle, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.primary = primary;
        this.accent = accent;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.focusHandle = focusHandle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets its lowest bit set before ChangeFlags.update, and defaults passes through
        // as is, so the replay keeps the same default-argument choices as the first call.
        ComposeHelpersKt.TextButton(label, onClick, modifier, primary, accent, iconRes, enabled, focusHandle, (UiComposer) composer, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
