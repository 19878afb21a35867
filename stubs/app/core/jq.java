// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under its obfuscated name jq; alias of SlotMarkers.EMPTY.
package app.core;

public final class jq {
    public static final ArrangementKind a = SlotMarkers.EMPTY;
}
