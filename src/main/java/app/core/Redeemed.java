/*
 * Immutable result holding the redemption record and the point balance left after it.
 */
package app.core;

/** A wish redeemed: its record and the points left. */
public final class Redeemed implements Outcome {
    public final Redemption ticket;
    public final int points;

    public Redeemed(Redemption ticket, int points) {
        this.ticket = ticket;
        this.points = points;
    }
}
