/*
 * Value holder for the cost of one draw. Equality and hash depend only on cost, so two boxes with
 * the same price compare equal.
 */
package app.core;

/** What the blind-box card shows of the box: the price of one draw. */
public final class BoxInfo {
    public final int cost;

    public BoxInfo(int cost) {
        this.cost = cost;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxInfo && ((BoxInfo) other).cost == cost;
    }

    @Override
    public int hashCode() {
        return cost;
    }
}
