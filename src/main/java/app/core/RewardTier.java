/*
 * Six cost tiers for wishes. Each tier pairs a colour with the highest cost it covers and a draw
 * weight, and the cost lookup scans them in array order.
 */
package app.core;

/**
 * The six tiers of a wish by its cost. The dearer the wish, the rarer the tier and the smaller its
 * weight in the blind box.
 */
public final class RewardTier extends Rarity {
    public static final RewardTierCompanion Companion = new RewardTierCompanion();
    /**
     * The tiers rise by maxCost, and forCost depends on that order; the weights add up to 75, so
     * the third tier holds 12 of 75.
     */
    static final RewardTier[] TIERS = {
        new RewardTier("普通", Palette.muted, 59, 30), new RewardTier("精良", Palette.secondary, 89, 20),
        new RewardTier("稀有", Palette.primary, 119, 12), new RewardTier("史诗", Palette.tertiary, 159, 7),
        new RewardTier("传说", Palette.accent, 199, 4), new RewardTier("神话", Palette.danger, Integer.MAX_VALUE, 2)};
    public final int maxCost;
    public final int weight;

    /**
     * The constructor is private, so TIERS holds the only instances.
     */
    private RewardTier(String label, long color, int maxCost, int weight) {
        super(label, color);
        this.maxCost = maxCost;
        this.weight = weight;
    }
}
