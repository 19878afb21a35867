// Stand-in for androidx.compose.runtime.Composer.Companion.Empty (renamed): the marker a slot holds before anything
// was remembered in it. It is ArrangementKind kind 27 (R8 merged the object into that class).
package app.core;

public final class SlotMarkers {
    public static final ArrangementKind EMPTY = new ArrangementKind((byte) 27);
}
