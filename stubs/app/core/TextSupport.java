// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder TextSupport (shared:
// each helper adds its own members).
package app.core;

public class TextSupport {
    /** BasicText (ui): emits one text node carrying the text and its modifier; defaults bit 2 drops the modifier. */
    public static void Text(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, UiComposer composer, int changed, int defaults) {
        // Style, overflow, softWrap and the line limits never reach the node, which carries only
        // the text and modifier, whereas BasicText lays the text out with them.
        UiNode.emit(composer, Modifier.materialize(composer, (defaults & 2) != 0 ? null : modifier), null, text, null);
    }

    /** Composer.materialize (ui). */
    public static UiModifier materializeModifier(UiComposer composer, Object modifier) { return Modifier.materialize(composer, modifier); }

    /** verticalScroll (ui). */
    public static UiModifier verticalScroll(Object modifier, Object scrollState) { return ModifierExtensions.verticalScroll((Modifier) modifier, scrollState); }

    /** rememberScrollState (ui). */
    public static IntStateValue rememberScroll(UiComposer composer) { return ModifierExtensions.rememberScrollState(composer); }

    /** Modifier.layout (ui): keeps the measure block. */
    public static UiModifier layoutWith(Object modifier, Object measure) { return ModifierExtensions.layout((Modifier) modifier, measure); }

    /** ProgressRing's default centre content: composable content that emits nothing. */
    public static final ComposableLambda emptyRingContent = new ComposableLambda(-1033217627, false, new EmptyContentBlock((byte) 3));
}
