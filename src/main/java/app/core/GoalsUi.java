/*
 * Forwards the goals screen call, with state and change flags unchanged, to Pages.
 */
package app.core;

/** The goals route's screen under this holder's name. */
public final class GoalsUi {
    public static void goalsScreen(AppState state, UiComposer composer, int changed) {
        Pages.goalsScreen(state, composer, changed);
    }
}
