// Stand-in for androidx.compose.ui.draganddrop.DragAndDropEvent (renamed): the platform drag event.
package app.core;

public final class EventData {
    public final android.view.DragEvent dragEvent;

    public EventData(android.view.DragEvent dragEvent) { this.dragEvent = dragEvent; }
}
