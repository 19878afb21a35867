/*
 * Abstract subclass that passes its field array straight to the rules base.
 */
package app.core;

/** com.zalsavo.tv.rules.Rules under another name. */
public abstract class Rules extends com.zalsavo.tv.rules.Rules {
    protected Rules(Object[] fields) {
        super(fields);
    }
}
