/*
 * Holds the label of one choice in a settings pick list; the label is fixed when the option is
 * made.
 */
package app.core;

/** One option of a settings choice, shown by its label (SettingAction kind 0). */
public class SettingOption {
    public final String label;

    public SettingOption(String label) {
        this.label = label;
    }
}
