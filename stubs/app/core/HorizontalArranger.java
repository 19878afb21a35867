// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (renamed), with the Arrangement
// singletons: they are the first commit's ArrangementKind kinds 16-22.
package app.core;

public interface HorizontalArranger {
    ArrangementKind ABSOLUTE_LEFT = new ArrangementKind((byte) 16), ABSOLUTE_RIGHT = new ArrangementKind((byte) 17), CENTER = new ArrangementKind((byte) 19),
            END = new ArrangementKind((byte) 20), SPACE_BETWEEN = new ArrangementKind((byte) 21), START = new ArrangementKind((byte) 22);

    void arrangeHorizontal(UnitConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
