/*
 * Keeps every argument of one BirthdayOptionCard call, so the composer can repeat exactly that
 * call when the card has to be drawn again. invoke ignores its second argument and always returns
 * Unit.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.BirthdayOptionCard again with the arguments it had. */
public final class QuestionCardRestart implements Function2 {
    public final String label;
    public final BirthdayEntry entry;
    public final boolean selected;
    public final boolean highlighted;
    public final UiModifier modifier;
    public final FocusHandle focusHandle;
    public final Lambda0 onClick;
    public final int changed;

    public QuestionCardRestart(String label, BirthdayEntry entry, boolean selected, boolean highlighted, UiModifier modifier, FocusHandle focusHandle, Lambda0 onClick, int changed) {
        this.label = label;
        this.entry = entry;
        this.selected = selected;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.focusHandle = focusHandle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags are passed on through ChangeFlags.update with their lowest bit
        // set.
        ComposeHelpersKt.BirthdayOptionCard(label, entry, selected, highlighted, modifier, focusHandle, onClick, (UiComposer) composer, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
