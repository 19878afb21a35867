// Stand-in for androidx.compose.ui.input.indirect.IndirectTouchEventChange (renamed): a TV touchpad change.
package app.core;

public final class IndirectChange {
    public final long position;
    public final boolean pressed, canceled;
    public boolean consumed;

    public IndirectChange(long position, boolean pressed, boolean canceled) {
        this.position = position;
        this.pressed = pressed;
        this.canceled = canceled;
    }
}
