// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (renamed): text to put in place of the selection.
package app.core;

public final class TextCommand {
    public final int newCursorPosition;
    public final String text;

    public TextCommand(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }
}
