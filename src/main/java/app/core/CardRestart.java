/*
 * Captures every argument of one CardContainer call, including the content lambda, the focus
 * handle and the focus callback. This lets the composer repeat that exact call when the group
 * restarts. Nothing is recomputed on replay: invoke only casts the composer and updates the change
 * masks.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.CardContainer again with the arguments it had. */
public final class CardRestart implements Function2 {
    public final Lambda0 onClick;
    public final UiModifier modifier;
    public final RoundedShape shape;
    public final long background;
    public final long focusedBackground;
    public final long glowColor;
    public final float focusedScale;
    public final boolean enabled;
    public final FocusHandle focusHandle;
    public final PaddingSpec padding;
    public final Lambda1 onFocusChange;
    public final ComposableLambda content;
    /**
     * CardContainer takes two change masks, changed and changed1, plus the defaults mask; all
     * three are kept exactly as they were received.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public CardRestart(Lambda0 onClick, UiModifier modifier, RoundedShape shape, long background, long focusedBackground, long glowColor, float focusedScale, boolean enabled, FocusHandle focusHandle, PaddingSpec padding, Lambda1 onFocusChange, ComposableLambda content, int changed, int changed1, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.background = background;
        this.focusedBackground = focusedBackground;
        this.glowColor = glowColor;
        this.focusedScale = focusedScale;
        this.enabled = enabled;
        this.focusHandle = focusHandle;
        this.padding = padding;
        this.onFocusChange = onFocusChange;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first mask gets the | 1 bit before update; changed1 is updated as it stands.
        // The second invoke argument is ignored and Unit is returned, as for the other restart
        // holders.
        ComposeHelpersKt.CardContainer(onClick, modifier, shape, background, focusedBackground, glowColor, focusedScale, enabled, focusHandle, padding, onFocusChange, content, (UiComposer) composer, ChangeFlags.update(changed | 1), ChangeFlags.update(changed1), defaults);
        return Unit.INSTANCE;
    }
}
