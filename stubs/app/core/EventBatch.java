// Stand-in for androidx.compose.ui.input.indirect.IndirectTouchEvent (renamed): its changes.
package app.core;

public final class EventBatch {
    public final java.util.ArrayList events;

    public EventBatch(java.util.ArrayList events) { this.events = events; }
}
