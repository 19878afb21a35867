/*
 * Immutable row with value equality over all four fields.
 */
package app.core;

/** A row of the score card (ContentLambda mode 1): a wish or a habit with its points; reached lights the points. */
public final class ScoreItem {
    public final String name;
    public final String note;
    public final int points;
    public final boolean reached;

    public ScoreItem(String name, String note, int points, boolean reached) {
        this.name = name;
        this.note = note;
        this.points = points;
        this.reached = reached;
    }

    @Override
    public boolean equals(Object other) {
        // note may be null and is compared with Objects.equals. name is dereferenced directly, so
        // it must not be null.
        return other instanceof ScoreItem && ((ScoreItem) other).name.equals(name) && java.util.Objects.equals(((ScoreItem) other).note, note)
                && ((ScoreItem) other).points == points && ((ScoreItem) other).reached == reached;
    }

    @Override
    public int hashCode() {
        // The hash uses only name and points. That is a subset of what equals compares, so equal
        // items still hash alike.
        return name.hashCode() * 31 + points;
    }
}
