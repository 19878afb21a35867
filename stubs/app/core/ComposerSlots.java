// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name ComposerSlots; alias of SlotMarkers.EMPTY.
package app.core;

public final class ComposerSlots {
    public static final ArrangementKind EMPTY = SlotMarkers.EMPTY;
}
