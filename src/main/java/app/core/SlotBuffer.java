/*
 * A mutable slot array that starts with 16 entries; size counts how many leading entries are in
 * use.
 */
package app.core;

/** ControlState's growing buffer of slots (size used of slots). */
public final class SlotBuffer {
    public Slot[] slots = new Slot[16];
    public int size;
}
