/*
 * Adds nothing to GrowthAction; both the amount and the kind go straight through.
 */
package app.core;

/** GrowthAction under another name. */
public final class AmountUpdate extends GrowthAction {
    public AmountUpdate(int amount, byte kind) {
        super(amount, kind);
    }
}
