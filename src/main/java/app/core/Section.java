/*
 * Four constants whose ordinals follow this declaration order.
 */
package app.core;

/** The four frames of the app (ComposeAction mode 0 picks one from the top screen). */
public enum Section {
    HOME,
    QUIZ,
    DAWN,
    PARENT
}
