/*
 * A Category subclass whose constructor passes label and colour straight through.
 */
package app.core;

/** RewardTier under the name the blind-box reveal uses. */
public class Rarity extends Category {
    Rarity(String label, long color) {
        super(label, color);
    }
}
