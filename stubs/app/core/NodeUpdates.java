// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder NodeUpdates (shared:
// each helper adds its own members).
package app.core;

public class NodeUpdates {
    /** Updater.set (runtime). */
    public static void set(Object value, Object setter, Object composer) { Updater.set(value, setter, composer); }

    /** Updater's key-hash follow-up (runtime). */
    public static void applyKeyHash(Object composer) { Updater.applyKeyHash(composer); }

    /** The mistake-book route (nav -> learn). */
    public static void wrongBookScreen(AppState state, UiComposer composer, int changed) { QuizScreens.wrongBookScreen(state, composer, changed); }
}
