/*
 * Immutable wish shelf from a four-element array of items, redemptions, draw cost and next
 * redemption id; gifts is a second name for items. The query methods scan the stored lists and
 * return new lists or the first match, and copy builds a changed WishState.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;
import app.core.WishItem;
import app.core.WishState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The wish shelf (pref "wish"): the wishes, the redemptions (newest first), the blind-box draw cost and
 * the next redemption id.
 */
public abstract class WishBook extends DataModel {
    /**
     * Defaults: the companion's base wishes, no redemptions, a draw cost of 60, and redemption ids
     * starting at 1.
     */
    public static final Object[] DEFAULTS = {WishBook$Companion.baseWishes(), Collections.emptyList(), 60, 1L};
    public static final WishBook$Companion Companion = new WishBook$Companion();
    public final List items;
    public final List redemptions;
    public final int drawCost;
    public final long nextRedemptionId;
    /** items */
    public final List gifts;

    protected WishBook(Object[] f) {
        items = (List) f[0];
        redemptions = (List) f[1];
        drawCost = ((Number) f[2]).intValue();
        nextRedemptionId = ((Number) f[3]).longValue();
        gifts = items;
    }

    @Override
    public final Object[] fields() {
        return new Object[] {items, redemptions, drawCost, nextRedemptionId};
    }

    public static WishState copy(WishBook book, Object items, Object redemptions, int drawCost, long nextRedemptionId, int mask) {
        // All four values line up with fields 0 to 3, so 0 is the start index.
        return new WishState(merge(book.fields(), mask, 0, items, redemptions, drawCost, nextRedemptionId));
    }

    /** Redemptions not yet handed over. */
    public final List pendingItems() {
        // Keeps the stored order, so pending records come out in the same order as the redemptions
        // list.
        ArrayList pending = new ArrayList();
        for (Object record : redemptions) {
            if (((WishRecord) record).fulfilledAt == null) {
                pending.add(record);
            }
        }
        return pending;
    }

    /** The wishes on the shelf: the first ten on-shelf ones, which get the number keys. */
    public final List shelfGifts() {
        ArrayList shelf = new ArrayList();
        for (Object item : items) {
            // The loop visits every item but adds only while fewer than ten are held; with fifteen
            // on-shelf wishes, the eleventh and later ones are skipped and the order is kept.
            if (((Gift) item).onShelf && shelf.size() < 10) {
                shelf.add(item);
            }
        }
        return shelf;
    }

    public final WishItem findItem(long id) {
        // The first match by id wins; returns null when no wish has that id.
        for (Object item : items) {
            if (((Gift) item).id == id) {
                return (WishItem) item;
            }
        }
        return null;
    }
}
