// Stand-in for androidx.compose.ui.text.TextStyle under a renamed name: the concrete style class (constructor
// $default with TextStyle's mask bits: a set bit gives the unspecified default).
package app.core;

public final class StyleSpec extends TextStyle implements TextLook, TextStyleSpec {
    StyleSpec(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, shadow);
    }

    /**
     * This constructor takes no decoration and always passes null for it, whereas Compose's
     * TextStyle constructor accepts a text decoration.
     */
    public StyleSpec(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, Object shadow, int mask) {
        this((mask & 1) != 0 ? Color.UNSPECIFIED : color, (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 0x20) != 0 ? null : fontFamily,
                (mask & 0x80) != 0 ? UNSPECIFIED_UNIT : letterSpacing, null, (mask & 0x8000) != 0 ? 0 : textAlign, (mask & 0x20000) != 0 ? UNSPECIFIED_UNIT : lineHeight, (mask & 0x100000) != 0 ? null : shadow);
    }

    public static StyleSpec copy(Object source, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow, int mask) {
        return TextStyle.copy(source, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, shadow, mask);
    }
}
