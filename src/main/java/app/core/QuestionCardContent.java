/*
 * Draws the body of one birthday option card as a column of two text lines: the label, prefixed
 * with ✓ when selected, and the entry's date beneath it in caption style. Of invoke's arguments
 * only the composer is used; scope, focus and changed are ignored.
 */
package app.core;

/** Card body of BirthdayOptionCard: the member's name and birthday, marked when chosen or today. */
public final class QuestionCardContent implements Function4 {
    public final BirthdayEntry entry;
    public final String label;
    public final boolean selected;
    public final boolean highlighted;

    public QuestionCardContent(BirthdayEntry entry, String label, boolean selected, boolean highlighted) {
        this.entry = entry;
        this.label = label;
        this.selected = selected;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object scope, Object focused, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        UiNode.emit(c, EmptyModifier.INSTANCE, ColumnSupport.columnMeasurePolicy(Arrangements.TOP, Layouts.start, c, 0), null, () -> {
            TextSupport.Text((selected ? "✓ " : "") + label, null, Typography.label, 0, false, 1, 0, c, 0, 1018);
            // An entry that is not set up shows 未设置 in place of its own label.
            String date = entry.isSetUp() ? entry.label() : "未设置";
            // A highlighted card appends 今天生日 and switches the caption to the accent colour;
            // otherwise the caption uses the secondary text colour.
            TextSupport.Text(highlighted ? date + " · 今天生日" : date, null, TextStyleSpec.copy(Typography.caption, highlighted ? Palette.accent : Palette.secondaryText, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 1, 0, c, 0, 1018);
        });
        return Unit.INSTANCE;
    }
}
