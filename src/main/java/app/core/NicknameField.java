/*
 * Wraps the text field. While the input is empty it first draws the placeholder text; on every
 * pass it then calls innerTextField, so the field itself is always drawn.
 */
package app.core;

/** The nickname field's decoration (kind 0): a placeholder while the field is empty, then the field itself. */
public final class NicknameField implements Function3 {
    public final ReadableState input;
    public final byte kind;

    public NicknameField(ReadableState input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        boolean empty = ((String) input.getValue()).isEmpty();
        // The group key follows emptiness, so the composer treats passes with and without the
        // placeholder as different groups.
        c.startReplaceGroup(empty ? 1 : 0);
        if (empty) {
            Components.text("或输入其他称呼", null, TextLook.copyWith(FontStyles.section, Colors.textMuted, 0L, null, null, 0L, null, 0, 0L, null, 16777214), 0, false, 0, 0, c, 0, 1018);
        }
        c.end(false);
        ((Function2) innerTextField).invoke(c, 6);
        return UnitValue.INSTANCE;
    }
}
