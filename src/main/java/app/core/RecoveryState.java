/*
 * An abstract pass-through layer; its constructor forwards the field array unchanged.
 */
package app.core;

/** com.zalsavo.tv.core.RecoveryCode under another name. */
public abstract class RecoveryState extends RecoveryRecord {
    protected RecoveryState(Object[] fields) {
        super(fields);
    }
}
