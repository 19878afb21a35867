/*
 * Handles one step press by returning the habit's points plus the step, clamped to 1..40; it
 * returns the new value but stores nothing.
 */
package app.core;

/** A habit row's ◀ ▶ (kind 27): the habit's points moved by the step, kept within 1..40. */
public final class EntryIncrementLambda implements ValueHandler {
    public final HabitTaskEntry entry;
    public final byte kind;

    public EntryIncrementLambda(HabitTaskEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object handle(Object step) {
        return Ranges.coerceIn(entry.points + ((Number) step).intValue(), 1, 40);
    }
}
