// Stand-in for androidx.compose.ui.text.font.FontListFontFamily (renamed): the fonts of one family.
package app.core;

public final class FontFamily {
    public final java.util.List<FontResource> fonts;

    public FontFamily(java.util.List fonts) { this.fonts = fonts; }

    @Override public String toString() { return "FontFamily(fonts=" + fonts + ")"; }
}
