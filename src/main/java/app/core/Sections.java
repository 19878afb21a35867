/*
 * Static forwarders to Pages and ComposeHelpersKt. The settings and daily screens cast the state
 * to Navigator, so they need an AppState that is one.
 */
package app.core;

/** Route screens (ContentLambda mode 2) under this holder's name. */
public final class Sections {
    public static void giftsScreen(AppState state, UiComposer composer, int changed) {
        Pages.giftsScreen(state, composer, changed);
    }

    public static void settingsScreen(AppState state, UiComposer composer, int changed) {
        // The cast throws ClassCastException for a state that is not a Navigator.
        ComposeHelpersKt.MoreSettingsSection((Navigator) state, composer, changed);
    }

    public static void achievementsScreen(AppState state, UiComposer composer, int changed) {
        Pages.achievementsScreen(state, composer, changed);
    }

    public static void dailyScreen(AppState state, UiComposer composer, int changed) {
        ComposeHelpersKt.PracticeScreen((Navigator) state, composer, changed);
    }
}
