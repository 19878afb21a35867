// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt (renamed): key event type (1 up, 2 down, 0 unknown).
package app.core;

public final class KeyEvents {
    public static int type(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
