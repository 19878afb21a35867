// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder BasicUi (shared:
// each helper adds its own members).
package app.core;

public class BasicUi {
    /** BasicText (ui): emits one text node carrying the text and its modifier; defaults bit 2 drops the modifier. */
    public static void text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, UiComposer composer, int changed, int defaults) {
        TextSupport.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** Composer.materialize (ui). */
    public static UiModifier materialize(UiComposer composer, Object modifier) { return Modifier.materialize(composer, modifier); }

    /** The child's home route. */
    public static void homeScreen(AppState state, UiComposer composer, int changed) { Pages.homeScreen(state, composer, changed); }
}
