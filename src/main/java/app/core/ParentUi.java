/*
 * Provides static entry points that hand the app state and composer to the parent centre screen
 * and the tasks page.
 */
package app.core;

/** The parent centre and its habits page under this holder's name. */
public final class ParentUi {
    public static void parentScreen(AppState state, UiComposer composer, int changed) {
        // state must also be a Navigator, or the cast fails.
        ComposeHelpersKt.ParentCenterScreen((Navigator) state, composer, changed);
    }

    public static void tasksScreen(AppState state, UiComposer composer, int changed) {
        Pages.tasksScreen(state, composer, changed);
    }
}
