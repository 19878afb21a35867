// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated name); a = copy$default. StyleSpec implements it.
package app.core;

public interface g22 {
    static StyleSpec a(Object source, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object shadow, int mask) {
        return TextStyle.copy(source, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, shadow, mask);
    }
}
