/*
 * Function applied to the growth record that returns a new PointsInfo and does not edit the old
 * record.
 */
package app.core;

/** An update of the growth store (points): kind 4 adds amount (also to earned), kind 8 takes it off, never below 0. */
public class GrowthAction implements Function1 {
    public final int amount;
    public final byte kind;

    public GrowthAction(int amount, byte kind) {
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Growth growth = (Growth) value;
        // Kind 4 adds to both points and earned. Any other kind subtracts from points only,
        // floored at 0, so 5 points minus 8 leaves 0.
        if (kind == 4) {
            return new PointsInfo(new Object[] {growth.points + amount, growth.earned + amount});
        }
        return new PointsInfo(new Object[] {Math.max(0, growth.points - amount), growth.earned});
    }
}
