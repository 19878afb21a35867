// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder TextStyles (shared:
// each helper adds its own members).
package app.core;

public class TextStyles {
    /** TextStyle.copy$default (ui). */
    public static StyleSpec copy(Object source, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow, int mask) {
        return TextStyle.copy(source, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, shadow, mask);
    }

    /** FontStyles under the type-scale names ContentLambda uses; number is the rounded digits' style. */
    public static final StyleSpec title = FontStyles.titleStyle, headline = FontStyles.headlineStyle, body = FontStyles.bodyStyle, caption = FontStyles.captionStyle,
            label = FontStyles.labelStyle, number = FontStyles.subtitleStyle;

    /** FontStyles under the names the self-check and report screens use. */
    public static final StyleSpec CAPTION = FontStyles.captionStyle, CODE = FontStyles.codeStyle, BODY = FontStyles.bodyStyle, TITLE = FontStyles.titleStyle, SMALL = FontStyles.smallStyle;
}
