// Stand-in for androidx.core.content.res.FontResourcesParserCompat.parse (renamed): reads a <font-family>
// resource's <font> entries (font, fontWeight, fontStyle in the android or app namespace); null without one.
package app.core;

public final class FontXmlParser {
    public static FontFamilyEntry parse(org.xmlpull.v1.XmlPullParser parser, android.content.res.Resources resources) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        FontFamilyEntry family = null;
        for (int event = parser.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
            // Provider attributes on <font-family> are never read, so this never returns a
            // downloadable-font entry as the androidx parser can.
            if (parser.getName().equals("font-family")) family = new FontFamilyEntry();
            else if (family != null && parser.getName().equals("font")) {
                int resId = 0, weight = 400;
                boolean italic = false;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i), value = parser.getAttributeValue(i);
                    if (name.equals("font")) resId = value.startsWith("@") ? Integer.parseInt(value.substring(1)) : resources.getIdentifier(value, "font", null);
                    else if (name.equals("fontWeight")) weight = Integer.parseInt(value);
                    else if (name.equals("fontStyle")) italic = value.equals("italic") || value.equals("1");
                }
                if (resId != 0) family.fonts.add(new FontFamilyEntry.Font(resId, weight, italic));
            }
        }
        return family;
    }
}
