/*
 * Exposes Preset's BALANCED constant and its entry list, and requires ordinal, which an enum
 * supplies.
 */
package app.core;

/** Preset under another name (Preset implements it). */
public interface Strategy {
    Preset BALANCED = Preset.BALANCED;
    EntryList entries = Preset.ENTRIES;

    int ordinal();
}
