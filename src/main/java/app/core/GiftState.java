/*
 * Abstract subtype of Wish that hands its field array unchanged to Wish.
 */
package app.core;

/** com.zalsavo.tv.core.WishBook under another name. */
public abstract class GiftState extends Wish {
    protected GiftState(Object[] fields) {
        super(fields);
    }
}
