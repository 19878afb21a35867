package app.core;

/** The guard as the lock screen's pause button sees it. */
public interface GuardEntry {
    /** Stops counting and locking for durationMillis. */
    void pause(long durationMillis);
}
