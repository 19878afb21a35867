// Stand-in for androidx.collection.LruCache<String, Typeface> used by TypefaceCompat (renamed): a small LRU map.
package app.core;

public final class TypefaceCache extends android.util.LruCache<String, android.graphics.Typeface> {
    public TypefaceCache(int maxSize) { super(maxSize); }
}
