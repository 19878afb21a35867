/*
 * Keeps the arguments of one PasswordResetScreen call so that invoke can make the same call again
 * with the composer it is given; its second argument is ignored.
 */
package app.core;

/** Restart lambda: calls ComposeHelpersKt.PasswordResetScreen again with the arguments it had. */
public final class PasswordRestart implements Function2 {
    public final Navigator navigator;
    public final boolean forced;
    public final int changed;
    public final byte kind;

    public PasswordRestart(Navigator navigator, boolean forced, int changed, byte kind) {
        this.navigator = navigator;
        this.forced = forced;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed is altered: its lowest bit is set before ChangeFlags.update, while
        // navigator and forced go back exactly as stored.
        ComposeHelpersKt.PasswordResetScreen(navigator, forced, (UiComposer) composer, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
