/*
 * Turns two long values and a layout direction into one adjusted long.
 */
package app.core;

public interface TimeAdjuster {
    long adjust(long idRes, long other, LayoutDirection direction);
}
