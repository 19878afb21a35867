/*
 * Abstract subtype of the core Growth model that passes its field array through.
 */
package app.core;

/** com.zalsavo.tv.core.Growth under another name. */
public abstract class Growth extends com.zalsavo.tv.core.Growth {
    protected Growth(Object[] fields) {
        super(fields);
    }
}
