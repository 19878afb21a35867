// Stand-in for androidx.compose.ui.text.TextStyle (renamed), holding the fields the app sets. Text units are
// packed as in Compose: the unit type in the high 32 bits (Sp 1, Em 2, 0 unspecified) and the float in
// the low bits. The masks use TextStyle's own parameter bits: colour 0, fontSize 1, fontWeight 2,
// fontFamily 5, letterSpacing 7, decoration 13, textAlign 15, lineHeight 17, shadow 20.
// StyleSpec is the one concrete class, so every style fits all the style names.
package app.core;

public abstract class TextStyle {
    public static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    public final long color, fontSize, letterSpacing, lineHeight;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final Object decoration, shadow;
    public final int textAlign;

    TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.shadow = shadow;
    }

    /** TextStyle.copy$default: a set bit keeps the style's own value. */
    public static StyleSpec copy(Object source, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow, int mask) {
        TextStyle s = (TextStyle) source;
        return new StyleSpec((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize, (mask & 4) != 0 ? s.fontWeight : fontWeight,
                (mask & 0x20) != 0 ? s.fontFamily : (FontFamily) fontFamily, (mask & 0x80) != 0 ? s.letterSpacing : letterSpacing, (mask & 0x2000) != 0 ? s.decoration : decoration,
                (mask & 0x8000) != 0 ? s.textAlign : textAlign, (mask & 0x20000) != 0 ? s.lineHeight : lineHeight, (mask & 0x100000) != 0 ? s.shadow : shadow);
    }

    public static StyleSpec copyOf(Object source, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow, int mask) {
        return copy(source, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, shadow, mask);
    }

    /**
     * Equality and hash go through toString, which leaves out decoration, so two styles differing
     * only in decoration are equal here, unlike Compose's TextStyle, which compares every field.
     */
    @Override public boolean equals(Object o) { return o instanceof TextStyle && toString().equals(o.toString()); }

    @Override public int hashCode() { return toString().hashCode(); }

    @Override public String toString() {
        return "TextStyle(color=" + Color.describe(color) + ", fontSize=" + TextUnits.describe(fontSize) + ", fontWeight=" + fontWeight + ", fontFamily=" + fontFamily
                + ", letterSpacing=" + TextUnits.describe(letterSpacing) + ", textAlign=" + textAlign + ", lineHeight=" + TextUnits.describe(lineHeight) + ", shadow=" + shadow + ")";
    }
}
