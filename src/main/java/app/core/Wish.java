/*
 * Abstract pass-through that forwards the field array to the wish book class.
 */
package app.core;

/** com.zalsavo.tv.core.WishBook under another name. */
public abstract class Wish extends com.zalsavo.tv.core.WishBook {
    protected Wish(Object[] fields) {
        super(fields);
    }
}
