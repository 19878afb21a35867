/*
 * Abstract subtype of Growth that hands its field array unchanged to Growth.
 */
package app.core;

/** com.zalsavo.tv.core.Growth under another name. */
public abstract class GrowthState extends Growth {
    protected GrowthState(Object[] fields) {
        super(fields);
    }
}
