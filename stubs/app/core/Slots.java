// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name Slots; alias of SlotMarkers.EMPTY.
package app.core;

public final class Slots {
    public static final ArrangementKind EMPTY = SlotMarkers.EMPTY;
}
