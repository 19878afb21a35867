/*
 * Builds gifts either from a field array or from named values merged over the gift defaults.
 */
package app.core;

/** com.zalsavo.tv.core.Gift under the name its objects are made with. */
public final class WishItem extends com.zalsavo.tv.core.Gift {
    public WishItem(Object[] fields) {
        super(fields);
    }

    /** The defaults constructor as the code calls it: onShelf always takes its default. */
    public WishItem(long id, String title, String description, int cost, String icon, boolean unlimited, int mask) {
        // The values fill indices 0 to 6 in order. The null sits at index 5, which bit 32 covers,
        // so unlimited lands at index 6.
        super(merge(com.zalsavo.tv.core.Gift.DEFAULTS, mask | 32, 0, id, title, description, cost, icon, null, unlimited));
    }
}
