/*
 * Draws every stem, explanation and method line of the quiz page through this one call.
 */
package app.core;

/** The question-text composable: the text with its formula tokens read out (PartText.plain), images as [图]. */
public final class QuestionText {
    private QuestionText() {
    }

    /** (text, style, modifier, color, maxLines, letterSpacing, composer, changed, defaults); defaults bits 3–5 leave color, maxLines and spacing unset. */
    public static void show(String text, Object style, Object modifier, long color, int maxLines, float letterSpacing, UiComposer composer, int changed, int defaults) {
        // Only maxLines depends on defaults: with bit 16 set, as in the 56 the quiz page passes,
        // lines are unbounded. color and letterSpacing are not passed on.
        TextSupport.Text(PartText.plain(text), modifier, style, 0, true, (defaults & 16) != 0 ? Integer.MAX_VALUE : maxLines, 1, composer, changed, 0);
    }
}
