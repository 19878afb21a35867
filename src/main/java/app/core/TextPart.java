/*
 * Immutable question fragment holding raw text, used alongside TokenPart as a ContentPart.
 */
package app.core;

/** Plain text of a question. */
public final class TextPart implements ContentPart {
    public final String text;

    public TextPart(String text) {
        this.text = text;
    }
}
