package app.core;

/** The self-check (HelpRoute) under this holder's name. */
public final class HelpUi {
    public static void helpScreen(AppState state, UiComposer composer, int changed) {
        SelfCheckContent.SelfCheck((Navigator) state, composer, changed);
    }
}
