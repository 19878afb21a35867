// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name ComposerConstants; alias of SlotMarkers.EMPTY.
package app.core;

public final class ComposerConstants {
    public static final ArrangementKind EMPTY = SlotMarkers.EMPTY;
}
