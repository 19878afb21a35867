/*
 * Passes the state, composer and change flags unchanged to Pages.diaryScreen.
 */
package app.core;

/** The diary route's screen under this holder's name. */
public final class DiaryUi {
    public static void diaryScreen(AppState state, UiComposer composer, int changed) {
        Pages.diaryScreen(state, composer, changed);
    }
}
