/*
 * Immutable question fragment wrapping one InlineToken, used alongside TextPart.
 */
package app.core;

/** A formula token in a question. */
public final class TokenPart implements ContentPart {
    public final InlineToken token;

    public TokenPart(InlineToken token) {
        this.token = token;
    }
}
