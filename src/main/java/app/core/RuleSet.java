/*
 * Abstract subclass that passes its field array straight to the rules base.
 */
package app.core;

/** com.zalsavo.tv.rules.Rules under another name. */
public abstract class RuleSet extends Rules {
    protected RuleSet(Object[] fields) {
        super(fields);
    }
}
