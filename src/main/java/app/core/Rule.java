/*
 * Exposes AppPolicy's companion under the Rule name.
 */
package app.core;

/** AppPolicy under another name, as the rules' serializer names it. */
public final class Rule {
    /**
     * Both names refer to the same object and share its state.
     */
    public static final ModelCompanion Companion = AppPolicy.Companion;
}
