/*
 * Subclass of Parent whose constructor passes its field array straight up.
 */
package app.core;

/** com.zalsavo.tv.core.ParentAuth under the name its objects are made with. */
public final class PinState extends Parent {
    public PinState(Object[] fields) {
        super(fields);
    }
}
