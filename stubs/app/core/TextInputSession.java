// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput (renamed): the field's value, editing state and
// callbacks that a key event works on.
package app.core;

public class TextInputSession {
    public final CompositionHolder composition = new CompositionHolder();
    public final DeadKeyState deadKeys = new DeadKeyState();
    public final InputState inputState = new InputState();
    public final State state = new State();
    public boolean editable = true, singleLine;
    public FieldValue value;
    public Object offsetMapping;
    public UnaryFunction onValueChange;

    public TextInputSession(FieldValue value, UnaryFunction onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    /** Commits each text command in place of the selection, then reports the new value. */
    public void applyCommands(java.util.List commands) {
        EditingBuffer buffer = new EditingBuffer(value, offsetMapping, state.layoutResult(), composition);
        for (Object c : commands) {
            int start = TextRanges.start(buffer.selection), end = TextRanges.end(buffer.selection);
            // This always replaces the selection and never reads newCursorPosition, unlike
            // Compose's CommitTextCommand, which replaces the composition when there is one and
            // places the cursor from newCursorPosition.
            buffer.replace(Math.min(start, end), Math.max(start, end), ((TextCommand) c).text);
        }
        value = new FieldValue(buffer.text, buffer.selection);
        onValueChange.apply(value);
    }

    /** The field's layout state. */
    public static final class State {
        public Object layoutResult;

        public Object layoutResult() { return layoutResult; }
    }

    /** Whether input changed since the last read. */
    public static final class InputState {
        public boolean changed;
    }
}
