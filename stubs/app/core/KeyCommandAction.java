// Stand-in for the R8-merged lambda that runs a KeyCommand on an EditingBuffer (kind 16, renamed): moves the
// cursor or edits the text; a command the field refuses (a new line when single-line) clears consumed.
package app.core;

public final class KeyCommandAction {
    public final KeyCommand command;
    public final TextInputSession session;
    public final BooleanHolder consumed;
    public final byte kind;

    public KeyCommandAction(KeyCommand command, TextInputSession session, BooleanHolder consumed, byte kind) {
        this.command = command;
        this.session = session;
        this.consumed = consumed;
        this.kind = kind;
    }

    public Object apply(EditingBuffer b) {
        int start = TextRanges.start(b.selection), end = TextRanges.end(b.selection), len = b.text.text.length();
        int lo = Math.min(start, end), hi = Math.max(start, end);
        switch (command) {
            // This always moves one UTF-16 unit toward index 0, whereas Compose steps by character
            // and mirrors the direction in right-to-left text.
            case LEFT_CHAR: b.selection = TextRanges.of(Math.max(0, lo - (lo == hi ? 1 : 0)), Math.max(0, lo - (lo == hi ? 1 : 0))); break;
            case RIGHT_CHAR: b.selection = TextRanges.of(Math.min(len, hi + (lo == hi ? 1 : 0)), Math.min(len, hi + (lo == hi ? 1 : 0))); break;
            // This jumps to the start of the whole text, where Compose uses the start of the
            // current line.
            case LINE_START: b.selection = TextRanges.of(0, 0); break;
            case LINE_END: b.selection = TextRanges.of(len, len); break;
            case DELETE_PREV_CHAR: if (lo != hi) b.replace(lo, hi, ""); else if (lo > 0) b.replace(lo - 1, lo, ""); break;
            case DELETE_NEXT_CHAR: if (lo != hi) b.replace(lo, hi, ""); else if (hi < len) b.replace(hi, hi + 1, ""); break;
            case NEW_LINE: if (session.singleLine) consumed.value = false; else b.replace(lo, hi, "\n"); break;
            default: if (session.singleLine) consumed.value = false; else b.replace(lo, hi, "\t");
        }
        return UnitValue.INSTANCE;
    }
}
