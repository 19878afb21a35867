package app.core;

/** com.zalsavo.tv.rules.Rules under another name. */
public abstract class LimitConfig extends SettingsState {
    protected LimitConfig(Object[] fields) {
        super(fields);
    }
}
