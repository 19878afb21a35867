package app.core;

/** FontStyles under the letters of its declaration order (a headline, b title ... l footnote). */
public final class b40 {
    public static final StyleSpec a = FontStyles.headlineStyle, b = FontStyles.titleStyle, c = FontStyles.bodyStyle, d = FontStyles.captionStyle, e = FontStyles.labelStyle,
            f = FontStyles.buttonStyle, g = FontStyles.linkStyle, h = FontStyles.smallStyle, i = FontStyles.overlineStyle, j = FontStyles.subtitleStyle,
            k = FontStyles.codeStyle, l = FontStyles.footnoteStyle;

    private b40() {
    }
}
