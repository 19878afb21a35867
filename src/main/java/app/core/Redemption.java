/*
 * Builds a wish record either from a full field array or from named values merged over
 * WishRecord.DEFAULTS. The named form always passes null in the slot between fulfilledAt and tier.
 */
package app.core;

/** com.zalsavo.tv.core.WishRecord under the name its objects are made with. */
public final class Redemption extends PendingGift {
    public Redemption(Object[] fields) {
        super(fields);
    }

    /** The defaults constructor as the code calls it: kind always takes its default. */
    public Redemption(long id, long itemId, String title, String icon, int cost, String note, long createdAt, Object fulfilledAt, String tier, int mask) {
        super(merge(com.zalsavo.tv.core.WishRecord.DEFAULTS, mask | 256, 0, id, itemId, title, icon, cost, note, createdAt, fulfilledAt, null, tier));
    }
}
