/*
 * Abstract subclass that passes its positional fields straight to the crash log base.
 */
package app.core;

/** com.zalsavo.tv.core.CrashLog under another name. */
public abstract class CrashRecord extends com.zalsavo.tv.core.CrashLog {
    protected CrashRecord(Object[] fields) {
        super(fields);
    }
}
