// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (renamed): the changes of one event.
package app.core;

public final class PointerEventData {
    public final java.util.List changes;

    public PointerEventData(java.util.List changes) { this.changes = changes; }
}
