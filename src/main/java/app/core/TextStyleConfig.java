/*
 * Immutable lookup data for turning formula tokens into plain text. symbols maps command names to
 * characters, and superscripts and subscripts hold replacement digit strings.
 */
package app.core;

import java.util.Map;

/** How formula tokens read as plain text: the symbol of each command without arguments, and the digits for ^{} and _{}. */
public final class TextStyleConfig {
    public final Map symbols;
    public final String superscripts;
    public final String subscripts;

    public TextStyleConfig(Map symbols, String superscripts, String subscripts) {
        this.symbols = symbols;
        this.superscripts = superscripts;
        this.subscripts = subscripts;
    }
}
