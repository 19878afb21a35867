// Stand-in for androidx.compose.ui.text.input.TextFieldValue (renamed): text and selection.
package app.core;

public final class FieldValue {
    public final AnnotatedText text;
    public final long selection;

    public FieldValue(AnnotatedText text, long selection) {
        this.text = text;
        // The selection is stored as given, where Compose's TextFieldValue constrains it to the
        // text length.
        this.selection = selection;
    }

    /** copy(text, selection)$default: mask bit 1 keeps the text, bit 2 the selection. */
    public static FieldValue copy(FieldValue value, AnnotatedText text, long selection, int mask) {
        return new FieldValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
