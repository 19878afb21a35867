/*
 * Concrete heartbeat record created from its field array of time and elapsed.
 */
package app.core;

/** com.zalsavo.tv.core.Heartbeat under the name its objects are made with. */
public final class Heartbeat extends com.zalsavo.tv.core.Heartbeat {
    public Heartbeat(Object[] fields) {
        super(fields);
    }
}
