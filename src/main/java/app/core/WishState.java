/*
 * Final class whose constructor forwards the field array; WishBookSerializer creates it.
 */
package app.core;

/** com.zalsavo.tv.core.WishBook under the name its objects are made with. */
public final class WishState extends WishBookState {
    public WishState(Object[] fields) {
        super(fields);
    }
}
