/*
 * Keeps the arguments of one PasswordDialogContent call so that invoke can repeat it with the
 * composer it receives; its second argument is ignored.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.PasswordDialogContent again with the arguments it had. */
public final class PinDialogRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final Lambda0 onCancel;
    public final Lambda1 onSubmit;
    public final int changed;
    public final int defaults;

    public PinDialogRestart(String title, String subtitle, Lambda0 onCancel, Lambda1 onSubmit, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed is altered, with its lowest bit set before ChangeFlags.update; defaults,
        // the texts and both callbacks go back as stored.
        ComposeHelpersKt.PasswordDialogContent(title, subtitle, onCancel, onSubmit, (UiComposer) composer, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
