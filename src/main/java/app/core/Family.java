/*
 * Adds no behaviour: the constructor passes its field array to the superclass.
 */
package app.core;

/** com.zalsavo.tv.core.BirthdayBook under another name. */
public abstract class Family extends com.zalsavo.tv.core.BirthdayBook {
    protected Family(Object[] fields) {
        super(fields);
    }
}
