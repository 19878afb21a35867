// Stand-in for androidx.core.graphics.TypefaceCompat (renamed): cached typefaces from font files and from
// <font-family> XML resources.
package app.core;

public final class TypefaceLoader {
    public static final TypefaceCache cache = new TypefaceCache(16);
    public static final TypefaceLoader impl = new TypefaceLoader();

    public static String cacheKey(android.content.res.Resources resources, int resId, String path, int cookie) {
        return resources.getResourcePackageName(resId) + '-' + path + '-' + cookie + '-' + resId;
    }

    /** A single font file resource. */
    public android.graphics.Typeface createFromResource(android.content.Context context, android.content.res.Resources resources, int resId, String path) {
        return resources.getFont(resId);
    }

    /** The family member whose weight is nearest the normal weight (400), cached under the family's key. */
    public static android.graphics.Typeface createFromFamily(android.content.Context context, FontFamilyEntry family, android.content.res.Resources resources, int resId, String path, int cookie, Object handler) {
        // Only the weight is compared here, taking the font nearest 400. TypefaceCompat also looks
        // at the requested style: it wants 700 for bold and checks the italic flag.
        FontFamilyEntry.Font best = null;
        for (FontFamilyEntry.Font f : family.fonts)
            if (best == null || Math.abs(f.weight - 400) < Math.abs(best.weight - 400)) best = f;
        if (best == null) return null;
        android.graphics.Typeface typeface = resources.getFont(best.resId);
        if (typeface != null) cache.put(cacheKey(resources, resId, path, cookie), typeface);
        return typeface;
    }
}
