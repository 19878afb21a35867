/*
 * Abstract base that passes its positional fields straight to Settings.
 */
package app.core;

/** com.zalsavo.tv.core.Settings under another name. */
public abstract class ControlSettings extends com.zalsavo.tv.core.Settings {
    protected ControlSettings(Object[] fields) {
        super(fields);
    }
}
