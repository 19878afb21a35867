/*
 * A restart lambda that redraws one of three onboarding screens, chosen by kind. Kind 16 draws the
 * device-type screen with the stored application and handler, kind 5 draws the ready screen, and
 * any other value draws the welcome screen. The public constructor leaves application and handler
 * null; only the package constructor supplies them.
 */
package app.core;

import android.app.Application;

/** Restart blocks of the wizard screens OnboardingAction has none for: 5 readyScreen, 6 welcomeScreen, 16 deviceTypeScreen (DeviceUpdate). */
public class StepRestart implements Function2 {
    public final Application application;
    public final ClickHandler handler;
    public final int changed;
    public final byte kind;

    public StepRestart(int changed, byte kind) {
        // The argument order differs from the package constructor: here changed comes before kind.
        this(kind, changed, null, null);
    }

    StepRestart(byte kind, int changed, Application application, ClickHandler handler) {
        this.kind = kind;
        this.changed = changed;
        this.application = application;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        int flags = ChangeFlags.update(changed | 1);
        if (kind == 16) {
            OnboardingScreensKt.deviceTypeScreen(application, handler, c, flags);
        } else if (kind == 5) {
            OnboardingScreensKt.readyScreen(c, flags);
        } else {
            OnboardingScreensKt.welcomeScreen(c, flags);
        }
        return UnitValue.INSTANCE;
    }
}
