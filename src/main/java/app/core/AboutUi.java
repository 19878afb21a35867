/*
 * Forwards the call unchanged to Pages.aboutScreen, passing on the same state, composer and change
 * flags.
 */
package app.core;

/** The terms route's screen under this holder's name. */
public final class AboutUi {
    public static void aboutScreen(AppState state, UiComposer composer, int changed) {
        Pages.aboutScreen(state, composer, changed);
    }
}
