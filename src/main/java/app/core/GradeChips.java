/*
 * Composable content lambda that emits one text button for each grade from 0 to 6, named by
 * Grades.nameOf. Clicking a button writes its grade into the shared state, and the chip that
 * matches that state is drawn as selected.
 */
package app.core;

/** Kind 6: the practice screen's grade chips, 学前 to 六年级; the chosen one is highlighted. */
public final class GradeChips implements Function3 {
    public final IntStateValue grade;
    public final byte kind;

    public GradeChips(IntStateValue grade, byte kind) {
        this.grade = grade;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        for (int g = 0; g <= 6; g++) {
            // A fresh local on each pass lets the click lambda capture that pass's grade.
            int value = g;
            c.startMovableGroup(-1869459364, value);
            ComposeHelpersKt.TextButton(Grades.nameOf(value), new ChipContent.Click(() -> {
                grade.setIntValue(value);
            }), null, grade.getIntValue() == value, 0L, null, false, null, c, 0, 244);
            c.end(false);
        }
        return Unit.INSTANCE;
    }
}
