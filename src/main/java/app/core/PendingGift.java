/*
 * Abstract subclass of WishRecord that hands its field array straight to it.
 */
package app.core;

/** com.zalsavo.tv.core.WishRecord under another name. */
public abstract class PendingGift extends com.zalsavo.tv.core.WishRecord {
    protected PendingGift(Object[] fields) {
        super(fields);
    }
}
