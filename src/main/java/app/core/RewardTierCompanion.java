/*
 * Maps a wish's cost to its RewardTier.
 */
package app.core;

public final class RewardTierCompanion {
    /** The first tier whose top cost reaches cost. */
    public static RewardTier forCost(int cost) {
        // Because maxCost rises through TIERS, cost 100 skips 59 and 89 and stops at the third
        // tier (119), while a zero or negative cost gets the first tier.
        for (RewardTier tier : RewardTier.TIERS) {
            if (cost <= tier.maxCost) {
                return tier;
            }
        }
        return RewardTier.TIERS[RewardTier.TIERS.length - 1];
    }
}
