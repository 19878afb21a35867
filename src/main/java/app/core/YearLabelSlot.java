/*
 * Draws a grade chip's text and reads the profile state on every composition, so the highlight
 * follows changes to the stored grade.
 */
package app.core;

/** A grade chip's content (kind 1): the grade's name, in the accent colour while it is the stored grade. */
public final class YearLabelSlot implements Function4 {
    public final String label;
    public final int grade;
    public final ReadableState profile;
    public final byte kind;

    public YearLabelSlot(String label, int grade, ReadableState profile, byte kind) {
        this.label = label;
        this.grade = grade;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composer, Object changed) {
        // A chip counts as current only when its grade equals the stored profile grade exactly.
        // Every other chip uses Colors.onSurface, and only the colour differs between the two.
        boolean current = ((ChildProfile) profile.getValue()).grade == grade;
        Components.text(label, null, TextLook.copyWith(FontStyles.body, current ? Colors.accent : Colors.onSurface, 0L, null, null, 0L, null, 0, 0L, null, 16777214),
                0, false, 0, 0, (UiComposer) composer, 0, 1018);
        return UnitValue.INSTANCE;
    }
}
