/*
 * Abstract pass-through that forwards the field array to GiftState.
 */
package app.core;

/** com.zalsavo.tv.core.WishBook under another name. */
public abstract class WishBookState extends GiftState {
    protected WishBookState(Object[] fields) {
        super(fields);
    }
}
