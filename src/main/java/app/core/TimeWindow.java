/*
 * Builds windows either from a full field array or from decoded start and end values.
 */
package app.core;

/** com.zalsavo.tv.rules.TimeWindow under the name its objects are made with. */
public final class TimeWindow extends com.zalsavo.tv.rules.TimeWindow {
    public TimeWindow(Object[] fields) {
        super(fields);
    }

    /** The deserializing constructor: both fields are required. */
    public TimeWindow(int seen, int start, int end) {
        super(new Object[] {start, end});
        // seen is a bit set of the decoded fields. Unless both low bits are set, missingFields is
        // called with the serializer's descriptor. super runs first, because Java requires it.
        if ((seen & 3) != 3) {
            Internals.missingFields(seen, 3, TimeWindowSerializer.INSTANCE.getDescriptor());
        }
    }
}
