/*
 * Restart callback that redraws one navigator-only screen, chosen by kind, with the composer and
 * updated change flags.
 */
package app.core;

/** Restart lambda of the screens that take only the navigator; kind picks the screen. */
public final class ScreenRestart implements Function2 {
    public final Navigator navigator;
    public final int changed;
    public final byte kind;

    public ScreenRestart(Navigator navigator, int changed, byte kind) {
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // The low bit is forced on before ChangeFlags.update, as SectionRestart also does for its
        // call.
        int flags = ChangeFlags.update(changed | 1);
        switch (kind) {
            case 3:
                ComposeHelpersKt.FamilyCenterEntry(navigator, c, flags);
                break;
            case 15:
                ComposeHelpersKt.MoreSettingsSection(navigator, c, flags);
                break;
            case 16:
                ComposeHelpersKt.ParentCenterScreen(navigator, c, flags);
                break;
            case 17:
                ComposeHelpersKt.StopAndUninstallCard(navigator, c, flags);
                break;
            // Every kind other than 3, 15, 16 and 17 redraws PracticeScreen.
            default:
                ComposeHelpersKt.PracticeScreen(navigator, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
