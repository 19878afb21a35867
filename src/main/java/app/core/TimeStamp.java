/*
 * Adds only a constructor that passes the field array to CrashRecord.
 */
package app.core;

/** com.zalsavo.tv.core.CrashLog under the name its objects are made with. */
public final class TimeStamp extends CrashRecord {
    public TimeStamp(Object[] fields) {
        super(fields);
    }
}
