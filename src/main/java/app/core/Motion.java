/*
 * An enum with only IDLE, so every Motion value is IDLE.
 */
package app.core;

/** ControlState's motion. */
public enum Motion {
    IDLE
}
