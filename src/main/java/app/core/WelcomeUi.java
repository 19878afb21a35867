/*
 * Draws the wizard on every composition. When leaveWhenDone is set and the stored setupDone flag
 * reads true, it hands onDone to composer.sideEffect.
 */
package app.core;

/** The wizard route: the wizard; once setup is done, onDone leaves it for the child's home. */
public final class WelcomeUi {
    public static void welcomeScreen(Action onDone, Action onParent, Action onBack, Object modifier, Object title, boolean leaveWhenDone, UiComposer composer, int changed, int defaults) {
        // setupDone is collected as state, so a change recomposes and re-checks the condition. A
        // null value counts as not done.
        Object done = FlowStates.collectAsState(AppContext.preferences().setupDone.state, composer).getValue();
        OnboardingScreensKt.welcomeScreen(composer, 0);
        if (leaveWhenDone && Boolean.TRUE.equals(done)) {
            composer.sideEffect(onDone);
        }
    }
}
