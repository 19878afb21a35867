// Stand-in for a lazy layout's measured-item interface (renamed).
package app.core;

public interface LazyItemInfo {
    long getOffset(int placeableIndex);

    Object getKey();

    int getExtraSpace();

    java.util.List getPlaceables();

    int getIndex();

    int getOffsetAdjust();

    int getMainAxisSize();

    int getCrossAxisSize();

    void markPlaced();

    void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int position);

    int getStartPadding();

    int getEndPadding();
}
