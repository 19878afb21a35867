/*
 * Builds the app's shared text styles once, in the static initializer. It loads two font families
 * from bundled font resources and combines them with palette colours, sp sizes and line heights
 * into StyleSpec constants. Later fields expose the same instances under further names, so several
 * names share one object. Java runs static initializers in textual order, which is what lets the
 * aliases below the block see the finished styles.
 */
package app.core;

import com.zalsavo.tv.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class FontStyles {
    public static final StyleSpec bodyStyle;
    public static final StyleSpec buttonStyle;
    public static final StyleSpec captionStyle;
    public static final StyleSpec codeStyle;
    public static final StyleSpec footnoteStyle;
    public static final StyleSpec headlineStyle;
    public static final StyleSpec labelStyle;
    public static final StyleSpec linkStyle;
    public static final StyleSpec overlineStyle;
    public static final StyleSpec smallStyle;
    public static final StyleSpec subtitleStyle;
    public static final StyleSpec titleStyle;

    static {
        // A one-member family holding only the normal weight of the smiley font. Headline, title,
        // body and caption use it.
        FontResource[] fonts = {FontLoader.load(R.font.smiley, FontWeight.NORMAL)};
        FontFamily font = new FontFamily(Objects.requireNonNull(Arrays.asList(fonts)));
        FontResource fontResource = FontLoader.load(R.font.fredoka, FontWeight.MEDIUM);
        FontResource fontResource2 = FontLoader.load(R.font.fredoka, FontWeight.SEMI_BOLD);
        FontResource fontResource3 = FontLoader.load(R.font.fredoka, FontWeight.BOLD);
        // Three weights of fredoka in one family. Of the styles here, only subtitleStyle uses it.
        FontResource[] fontResourceArr = {fontResource, fontResource2, fontResource3};
        FontFamily font2 = new FontFamily(Objects.requireNonNull(Arrays.asList(fontResourceArr)));
        // Shadow applied to buttonStyle, and carried into linkStyle through the copy below.
        TextShadow textShadow = new TextShadow(ShadowColors.DEFAULT, 0, 0);
        headlineStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(54), null, font, 0L, 0, TextUnits.sp(62), null, 16646108);
        titleStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(40), null, font, 0L, 0, TextUnits.sp(48), null, 16646108);
        bodyStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(30), null, font, 0L, 0, TextUnits.sp(38), null, 16646108);
        captionStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(22), null, font, 0L, 0, TextUnits.sp(28), null, 16646108);
        labelStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(17), FontWeight.SEMI_BOLD, null, 0L, 0, TextUnits.sp(24), null, 16646136);
        buttonStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(15), null, null, 0L, 0, TextUnits.sp(23), textShadow, 15597564);
        // Built from buttonStyle, so it must stay after that assignment. It takes TEXT_SECONDARY
        // as its colour.
        linkStyle = StyleSpec.copy(buttonStyle, Palette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0, 0L, null, 16777214);
        smallStyle = new StyleSpec(Palette.TEXT_SECONDARY, TextUnits.sp(12), null, null, 0L, 0, TextUnits.sp(17), null, 16646140);
        // Unlike the other styles, this size is given in em rather than sp.
        overlineStyle = new StyleSpec(Palette.TEXT_MUTED, TextUnits.em(10.5f, 4294967296L), null, null, 0L, 0, TextUnits.sp(14), null, 16646140);
        subtitleStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(28), FontWeight.SEMI_BOLD, font2, 0L, 0, 0L, null, 16777176);
        codeStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(24), FontWeight.MEDIUM, null, 0L, 0, TextUnits.sp(36), null, 16646136);
        footnoteStyle = new StyleSpec(Palette.TEXT_PRIMARY, TextUnits.sp(20), null, null, 0L, 0, TextUnits.sp(28), null, 16646140);
    }

    // The same styles under the names the screens use (after the static block, which builds them).
    public static final StyleSpec headline = headlineStyle, displayLarge = headlineStyle, body = bodyStyle, intro = bodyStyle;
    /**
     * Each alias is the same StyleSpec instance as its source, so, for example, label and
     * labelStyle are identical by reference.
     */
    public static final StyleSpec caption = captionStyle, label = labelStyle, code = codeStyle, footnote = footnoteStyle;
    public static final StyleSpec section = subtitleStyle, brand = subtitleStyle;
}
