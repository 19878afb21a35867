/*
 * Abstract pass-through that only forwards the field array to ClockData.
 */
package app.core;

/** app.core.ClockData under another name. */
public abstract class TimeOffset extends ClockData {
    protected TimeOffset(Object[] fields) {
        super(fields);
    }
}
