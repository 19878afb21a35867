/*
 * Immutable value read by SwitchRowContent: title fills the row, checked picks the 开 or 关 label,
 * and accentColor colours the label when the row is on.
 */
package app.core;

/** What a settings switch row shows: its label, whether it is on, and the glow colour of its card. */
public final class SwitchRowState {
    public final String title;
    public final boolean checked;
    public final long accentColor;

    public SwitchRowState(String title, boolean checked, long accentColor) {
        this.title = title;
        this.checked = checked;
        this.accentColor = accentColor;
    }
}
