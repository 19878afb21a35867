// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (renamed): one pointer's position (packed
// x high, y low), pressed state before and now, and whether a handler consumed it.
package app.core;

public final class PointerChange {
    public final long position;
    public final boolean pressed, previousPressed;
    boolean consumed;

    public PointerChange(long position, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() { return consumed; }

    public void consume() { consumed = true; }
}
