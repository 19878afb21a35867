/*
 * Draws the two texts of one answer button: the key number index + 1 with 10 of end padding, and
 * the option text. Both use one size, chosen from compact and longText.
 */
package app.core;

/**
 * The content of a battle answer button (a CardContainer content: scope, focused, composer, changed): the number key
 * that picks it, lit when focused, and the option text (smaller when compact or long).
 */
public final class OptionButtonContent implements Function4 {
    public final boolean compact;
    public final String text;
    public final boolean longText;
    public final int index;

    public OptionButtonContent(boolean compact, String text, boolean longText, int index) {
        this.compact = compact;
        this.text = text;
        this.longText = longText;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Compact or long text uses 17 sp; otherwise both texts use 22 sp.
        int size = compact || longText ? 17 : 22;
        // focused must be a non-null Boolean. Index 0 shows 1 and index 3 shows 4.
        TextSupport.Text(String.valueOf(index + 1), ModifierExtensions.padding(EmptyModifier.INSTANCE, 0f, 0f, 10f, 0f),
                StyleSpec.copy(FontStyles.labelStyle, (Boolean) focused ? Palette.highlight : Palette.accent, TextUnits.sp(size), null, null, 0L, null, 0, 0L, null, 16777212), 0, false, 1, 1, composer, 0, 0);
        // Long text may wrap onto two lines; otherwise it stays on one.
        TextSupport.Text(text, null, StyleSpec.copy(FontStyles.bodyStyle, 0L, TextUnits.sp(size), null, null, 0L, null, 0, 0L, null, 16777213), 2, true, longText ? 2 : 1, 1,
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
