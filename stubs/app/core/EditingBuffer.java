// Stand-in for androidx.compose.foundation.text.TextFieldPreparedSelection (renamed): the text and selection a
// key command edits.
package app.core;

public final class EditingBuffer {
    public AnnotatedText text;
    public long selection;
    public final Object offsetMapping, layoutResult;
    public final CompositionHolder composition;

    public EditingBuffer(FieldValue value, Object offsetMapping, Object layoutResult, CompositionHolder composition) {
        this.text = value.text;
        this.selection = value.selection;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.composition = composition;
    }

    /** Replaces [start, end) with s and puts the cursor after it. */
    public void replace(int start, int end, String s) {
        String t = text.text;
        text = new AnnotatedText(t.substring(0, start) + s + t.substring(end));
        selection = TextRanges.of(start + s.length(), start + s.length());
    }
}
