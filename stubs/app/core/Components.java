// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder Components (shared:
// each helper adds its own members).
package app.core;

public class Components {
    /** BasicText (ui): emits one text node carrying the text and its modifier; defaults bit 2 drops the modifier. */
    public static void text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, UiComposer composer, int changed, int defaults) {
        TextSupport.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** Composer.materialize (ui). */
    public static UiModifier materializeModifier(UiComposer composer, Object modifier) { return Modifier.materialize(composer, modifier); }

    /** verticalScroll (ui). */
    public static UiModifier verticalScroll(Object modifier, Object scrollState) { return ModifierExtensions.verticalScroll((Modifier) modifier, scrollState); }

    /** rememberScrollState (ui). */
    public static IntStateValue rememberScroll(UiComposer composer) { return ModifierExtensions.rememberScrollState(composer); }
}
