// Stand-in for androidx.compose.ui.input.key.KeyEvent (renamed): the wrapper around the platform key event.
package app.core;

public final class KeyInput {
    public final android.view.KeyEvent event;

    public KeyInput(android.view.KeyEvent event) { this.event = event; }
}
