// Stand-in for androidx.compose.ui.text.TextStyle under a renamed name; StyleSpec implements it.
package app.core;

public interface TextLook {
    /**
     * Static here, with the source style passed first; Compose's TextStyle.copy is an instance
     * method.
     */
    static StyleSpec copy(Object source, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow, int mask) {
        return TextStyle.copy(source, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, shadow, mask);
    }

    static StyleSpec copyWith(Object source, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow, int mask) {
        return TextStyle.copy(source, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, shadow, mask);
    }
}
