/*
 * Each evaluate call compares the new wall and elapsed readings with the previous ones in state,
 * adjusts the offset, stores this reading, and returns the trusted time along with any detected
 * jump.
 */
package app.core;

/**
 * The trusted clock's arithmetic (kind 0). Between two readings in one boot the wall clock must move
 * as elapsedRealtime does; a larger difference is a manual change, which the offset cancels unless
 * automatic time is on (then the wall clock is right again). After a reboot elapsedRealtime starts
 * over, and the wall clock is taken with the stored offset.
 */
public final class Tracker {
    /** A difference up to this is the clock's own drift, not a change. */
    public static final long TOLERANCE = 60_000L;
    public final byte kind;
    /**
     * state must be set before the first evaluate call, because it is read without a null check.
     */
    public TrackerState state;

    public Tracker(byte kind) {
        this.kind = kind;
    }

    public CheckResult evaluate(long wallNow, long elapsedNow, String zone, boolean autoTime) {
        TrackerState last = state;
        long offset = last.offset;
        Long deviation = null;
        // The comparison is skipped on the first reading (wallClock 0) and when elapsed has fallen
        // below the stored value; the old offset then carries over.
        if (last.wallClock != 0L && elapsedNow >= last.elapsed) {
            // Example: last wall 1,000,000 at elapsed 500, and now elapsed 10,500, expects wall
            // 1,010,000. A reading of 1,370,000 gives drift 360,000, the offset falls by 360,000,
            // and trusted stays at 1,010,000 plus the old offset.
            long drift = wallNow - (last.wallClock + (elapsedNow - last.elapsed));
            if (Math.abs(drift) > TOLERANCE) {
                if (autoTime) {
                    offset = 0L;
                } else {
                    deviation = drift;
                    offset = last.offset - drift;
                }
            }
        }
        long trusted = wallNow + offset;
        // Every call replaces state, so the next comparison uses this reading, with trusted stored
        // as lastWall.
        state = new TrackerState(offset, wallNow, elapsedNow, trusted, zone);
        return new CheckResult(deviation, trusted);
    }
}
