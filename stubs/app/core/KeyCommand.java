// Stand-in for androidx.compose.foundation.text.KeyCommand (renamed): an editing command of a key, and the
// platform key mapping (MAPPING) that picks it.
package app.core;

public enum KeyCommand {
    LEFT_CHAR(false), RIGHT_CHAR(false), LINE_START(false), LINE_END(false), DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), NEW_LINE(true), TAB(true);

    public final boolean modifiesText;

    KeyCommand(boolean modifiesText) { this.modifiesText = modifiesText; }

    public static final Mapping MAPPING = new Mapping();

    /** KeyMapping: the command of a key-down event, or null. */
    public static final class Mapping {
        public KeyCommand map(android.view.KeyEvent event) {
            // Only the key code is read, so shift, ctrl and other meta states are ignored, unlike
            // Compose, whose mapping turns them into selection and word commands.
            switch (event.getKeyCode()) {
                case android.view.KeyEvent.KEYCODE_DPAD_LEFT: return LEFT_CHAR;
                case android.view.KeyEvent.KEYCODE_DPAD_RIGHT: return RIGHT_CHAR;
                case android.view.KeyEvent.KEYCODE_MOVE_HOME: return LINE_START;
                case android.view.KeyEvent.KEYCODE_MOVE_END: return LINE_END;
                case android.view.KeyEvent.KEYCODE_DEL: return DELETE_PREV_CHAR;
                case android.view.KeyEvent.KEYCODE_FORWARD_DEL: return DELETE_NEXT_CHAR;
                case android.view.KeyEvent.KEYCODE_ENTER: case android.view.KeyEvent.KEYCODE_NUMPAD_ENTER: return NEW_LINE;
                case android.view.KeyEvent.KEYCODE_TAB: return TAB;
                default: return null;
            }
        }
    }
}
