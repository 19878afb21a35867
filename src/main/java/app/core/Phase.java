/*
 * An enum with a single constant, IDLE, used as ControlState's phase.
 */
package app.core;

/** ControlState's phase. */
public enum Phase {
    IDLE
}
