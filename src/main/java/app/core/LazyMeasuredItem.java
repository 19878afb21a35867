/*
 * Holds one measured item of a lazy list and later places its placeables. The constructor derives
 * the item's sizes from the placeables and the available size. setPosition, also reached through
 * place, records the main-axis position and packs the item offset. placeChildren must run after
 * it, since it draws each placeable at that offset plus spacing. Offsets and sizes are packed as
 * two 32-bit ints in one long.
 */
package app.core;

import java.util.List;

public final class LazyMeasuredItem implements LazyItemInfo {
    public final int index;
    public final Object key;
    public final int maxCrossAxisSize;
    public final int mainAxisSize;
    public final int availableSize;
    public final int startPadding;
    public final int endPadding;
    public final List placeables;
    public final ItemProvider itemProvider;
    public final Object contentType;
    public final LayoutDirection direction;
    public final int extraSpace;
    public final int crossAxisSize;
    public long packedOffset;
    public final long packedPosition;
    public final long spacing;
    public int mainAxisPosition;
    public final int offsetAdjust;
    public int laneIndex;
    public int laneSpan;
    public boolean placed;

    public LazyMeasuredItem(int index, Object key, int availableSize, int extraSpace, LayoutDirection direction, int beforeContentPadding, int afterContentPadding, List placeables, long spacing, Object contentType, ItemProvider itemProvider, long constraints, int startPadding, int endPadding) {
        this.index = index;
        this.key = key;
        this.availableSize = availableSize;
        this.direction = direction;
        this.placeables = placeables;
        this.spacing = spacing;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        // Integer.MIN_VALUE marks "not positioned yet" until setPosition stores a real position;
        // placeChildren checks for it.
        mainAxisPosition = Integer.MIN_VALUE;
        int size = placeables.size();
        int maxCross = 0;
        for (int i = 0; i < size; i++) {
            // The cross-axis size is the largest crossSize among the placeables, or 0 when there
            // are none.
            maxCross = Math.max(maxCross, ((PlaceableInfo) placeables.get(i)).crossSize);
        }
        maxCrossAxisSize = maxCross;
        this.extraSpace = extraSpace;
        crossAxisSize = maxCrossAxisSize;
        // The main-axis size is taken directly from availableSize, not from the placeables.
        mainAxisSize = this.availableSize;
        offsetAdjust = 0;
        // main axis size in the high 32 bits, cross axis size in the low 32 bits
        packedPosition = ((long) mainAxisSize << 32) | (((long) crossAxisSize) & 4294967295L);
        packedOffset = 0L;
        // Lane fields stay -1 until setPosition supplies values; place always passes -1 for both.
        laneIndex = -1;
        laneSpan = -1;
    }

    @Override
    public final long getOffset(int placeableIndex) {
        return packedOffset;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final int getExtraSpace() {
        return extraSpace;
    }

    @Override
    public final List getPlaceables() {
        return placeables;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final int getOffsetAdjust() {
        return offsetAdjust;
    }

    @Override
    public final int getMainAxisSize() {
        return mainAxisSize;
    }

    @Override
    public final int getCrossAxisSize() {
        return crossAxisSize;
    }

    @Override
    public final void markPlaced() {
        placed = true;
    }

    @Override
    public final void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int position) {
        setPosition(mainAxisOffset, crossAxisOffset, layoutWidth, position, -1, -1);
    }

    public final int getCrossAxisSizeWithOffset() {
        // Cross-axis size plus extraSpace, for example 40 + 8 = 48.
        return crossAxisSize + extraSpace;
    }

    public final void placeChildren(PlaceableRenderer renderer) {
        // Only reports the error; placement still goes ahead with the current packedOffset.
        if (mainAxisPosition == Integer.MIN_VALUE) {
            Logger.reportError("position() should be called first");
        }
        List list = placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PlaceableInfo placeable = (PlaceableInfo) list.get(i);
            int crossSize = placeable.crossSize;
            long offset = packedOffset;
            itemProvider.findAnimation(i, key);
            // Each placeable goes at the item offset plus spacing, two packed longs added by
            // OffsetUtils.plus.
            PlaceableRenderer.placeWithOffset(renderer, placeable, OffsetUtils.plus(offset, spacing));
        }
    }

    @Override
    public final int getStartPadding() {
        return startPadding;
    }

    @Override
    public final int getEndPadding() {
        return endPadding;
    }

    /**
     * For Rtl the cross offset is mirrored: with layoutWidth 100, crossAxisOffset 10 and
     * availableSize 30, the stored value is 60. Masking the main-axis offset keeps a negative
     * value from spilling into the high half.
     */
    public final void setPosition(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int position, int laneIndex, int laneSpan) {
        mainAxisPosition = position;
        // cross axis offset in the high 32 bits, mirrored for right-to-left layouts
        packedOffset = (long) (direction == LayoutDirection.Rtl ? (layoutWidth - crossAxisOffset) - availableSize : crossAxisOffset) << 32 | (((long) mainAxisOffset) & 4294967295L);
        this.laneIndex = laneIndex;
        this.laneSpan = laneSpan;
    }
}
