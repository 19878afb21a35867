/*
 * An abstract base that forwards its field array to RuleSet and adds no state or behaviour of its
 * own.
 */
package app.core;

/** com.zalsavo.tv.rules.Rules under another name. */
public abstract class SettingsState extends RuleSet {
    protected SettingsState(Object[] fields) {
        super(fields);
    }
}
