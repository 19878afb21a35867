// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Panels (shared:
// each helper adds its own members).
package app.core;

public class Panels {
    /** background(color, shape) (ui). */
    public static UiModifier background(long color, Object modifier, Object shape) { return ModifierExtensions.background(color, (Modifier) modifier, shape); }

    /** Route screens. */
    public static void shopScreen(AppState state, UiComposer composer, int changed) { Pages.shopScreen(state, composer, changed); }

    public static void growthScreen(AppState state, UiComposer composer, int changed) { Pages.growthScreen(state, composer, changed); }

    public static void historyScreen(AppState state, UiComposer composer, int changed) { Pages.historyScreen(state, composer, changed); }

    public static void calendarScreen(AppState state, UiComposer composer, int changed) { ComposeHelpersKt.FamilyCenterEntry((Navigator) state, composer, changed); }

    public static void statsScreen(AppState state, boolean child, UiComposer composer, int changed) { QuizScreens.reportScreen((Navigator) state, composer, 0); }

    public static void feedbackScreen(AppState state, UiComposer composer, int changed) { Pages.feedbackScreen(state, composer, changed); }
}
