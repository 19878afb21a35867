// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (renamed): places placeables at packed offsets.
package app.core;

public abstract class PlaceableRenderer {
    public abstract void place(PlaceableInfo placeable, long offset);

    /** placeWithLayer(placeable, offset). */
    public static void placeWithOffset(PlaceableRenderer scope, PlaceableInfo placeable, long offset) { scope.place(placeable, offset); }
}
