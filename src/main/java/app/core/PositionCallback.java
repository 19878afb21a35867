/*
 * Single-method callback taking a float position and two long values.
 */
package app.core;

public interface PositionCallback {
    void onPosition(float currentSec, long totalSec, long durationSec);
}
