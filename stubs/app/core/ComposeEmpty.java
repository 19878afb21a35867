// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name ComposeEmpty; alias of SlotMarkers.EMPTY.
package app.core;

public final class ComposeEmpty {
    public static final ArrangementKind marker = SlotMarkers.EMPTY;
}
