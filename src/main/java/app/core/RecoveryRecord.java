/*
 * Adds no state or behaviour; it only passes the field array up.
 */
package app.core;

/** com.zalsavo.tv.core.RecoveryCode under another name. */
public abstract class RecoveryRecord extends com.zalsavo.tv.core.RecoveryCode {
    protected RecoveryRecord(Object[] fields) {
        super(fields);
    }
}
