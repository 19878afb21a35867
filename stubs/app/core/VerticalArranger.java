// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (renamed), with the vertical Arrangement
// singletons (ArrangementKind kinds 18 Bottom, 23 Top; Center and SpaceBetween are shared).
package app.core;

public interface VerticalArranger {
    ArrangementKind BOTTOM = new ArrangementKind((byte) 18), TOP = new ArrangementKind((byte) 23),
            CENTER = HorizontalArranger.CENTER, SPACE_BETWEEN = HorizontalArranger.SPACE_BETWEEN;

    void arrangeVertical(UnitConverter density, int totalSize, int[] sizes, int[] outPositions);
}
