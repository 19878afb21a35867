// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Composables (shared:
// each helper adds its own members).
package app.core;

public class Composables {
    /** BasicText (ui): emits one text node carrying the text and its modifier; defaults bit 2 drops the modifier. */
    public static void text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, UiComposer composer, int changed, int defaults) {
        TextSupport.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** Composer.materialize (ui). */
    public static UiModifier materialize(UiComposer composer, Object modifier) { return Modifier.materialize(composer, modifier); }

    /** RectangleShape (ui). */
    public static final RectShape BACKGROUND_SHAPE = RectShape.RECTANGLE;

    /** ComposeHelpersKt.SectionHeader under the name that MessageContent kind 1 recomposes it by. */
    public static void messageItem(String title, Object navigator, String subtitle, boolean scrollable, Object actions, Object content, UiComposer composer, int changed, int defaults) {
        ComposeHelpersKt.SectionHeader(title, (Navigator) navigator, subtitle, scrollable, (Lambda2) actions, (ComposableLambda) content, composer, changed, defaults);
    }
}
