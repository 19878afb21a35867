// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry (renamed).
package app.core;

public final class FontFamilyEntry {
    /**
     * A growable list, whereas androidx keeps a fixed FontFileResourceEntry array.
     */
    public final java.util.List<Font> fonts = new java.util.ArrayList<>();

    public static final class Font {
        public final int resId, weight;
        public final boolean italic;

        public Font(int resId, int weight, boolean italic) {
            this.resId = resId;
            this.weight = weight;
            this.italic = italic;
        }
    }
}
