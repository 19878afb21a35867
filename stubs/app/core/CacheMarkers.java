// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name CacheMarkers; alias of SlotMarkers.EMPTY.
package app.core;

public final class CacheMarkers {
    public static final ArrangementKind EMPTY = SlotMarkers.EMPTY;
}
