// Stand-in for androidx.compose.ui.layout.Placeable (renamed): its measured size along the cross axis.
package app.core;

public class PlaceableInfo {
    public int crossSize;
}
