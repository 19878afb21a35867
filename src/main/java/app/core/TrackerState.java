/*
 * Builds clock records from a field array, or from five values in the order offset, wallClock,
 * elapsed, lastWall, zone.
 */
package app.core;

/** app.core.ClockData under the name its objects are made with. */
public final class TrackerState extends TimeOffset {
    public TrackerState(Object[] fields) {
        super(fields);
    }

    public TrackerState(long offset, long wallClock, long elapsed, long lastWall, String zone) {
        super(new Object[] {offset, wallClock, elapsed, lastWall, zone});
    }
}
