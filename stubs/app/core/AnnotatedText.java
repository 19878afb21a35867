// Stand-in for androidx.compose.ui.text.AnnotatedString (renamed): the text (no spans are used).
package app.core;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) { this.text = text; }

    @Override public boolean equals(Object o) { return o instanceof AnnotatedText && ((AnnotatedText) o).text.equals(text); }

    @Override public int hashCode() { return text.hashCode(); }

    @Override public String toString() { return text; }
}
