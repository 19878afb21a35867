/*
 * Captures every argument of one SettingsSwitchRow call so the composer can replay that call later
 * with the same values.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.SettingsSwitchRow again with the arguments it had. */
public final class SwitchRowRestart implements Function2 {
    public final SwitchRowState state;
    public final UiModifier modifier;
    public final FocusHandle focusHandle;
    public final Lambda0 onClick;
    public final int changed;
    public final byte kind;

    public SwitchRowRestart(SwitchRowState state, UiModifier modifier, FocusHandle focusHandle, Lambda0 onClick, int changed, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.focusHandle = focusHandle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags are OR'd with 1 and passed through ChangeFlags.update. The
        // composer comes from this call, not from when the lambda was captured, and the second
        // argument is ignored.
        ComposeHelpersKt.SettingsSwitchRow(state, modifier, focusHandle, onClick, (UiComposer) composer, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
