/*
 * Immutable record of one self-check row. The second constructor fills defaults from a mask: a set
 * bit 5 (value 32) turns fix into null, and critical is always false there, whatever the mask
 * holds.
 */
package app.core;

/** One self-check item: what is checked, how it stands, why it matters and how to fix it. */
public final class CheckItem {
    public final String id;
    public final String title;
    public final CheckLevel level;
    /** level, as the self-check screen reads it */
    public final CheckLevel severity;
    public final String status;
    public final String purpose;
    public final CheckFix fix;
    /** Whether the guard cannot work without it. */
    public final boolean critical;

    public CheckItem(String id, String title, CheckLevel level, String status, String purpose, CheckFix fix, boolean critical) {
        this.id = id;
        this.title = title;
        this.level = level;
        // severity always holds the same value as level, so readers of either field see the same
        // state.
        this.severity = level;
        this.status = status;
        this.purpose = purpose;
        this.fix = fix;
        this.critical = critical;
    }

    /** The defaults constructor: mask bit 5 leaves out fix (null), bit 6 critical (false). */
    public CheckItem(String id, String title, CheckLevel level, String status, String purpose, CheckFix fix, int mask) {
        // For example, mask 32 gives fix null and critical false, while mask 0 keeps the given
        // fix, again with critical false.
        this(id, title, level, status, purpose, (mask & 32) != 0 ? null : fix, false);
    }
}
