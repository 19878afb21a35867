// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name ComposerSentinels; alias of SlotMarkers.EMPTY.
package app.core;

public final class ComposerSentinels {
    public static final ArrangementKind EMPTY = SlotMarkers.EMPTY;
}
