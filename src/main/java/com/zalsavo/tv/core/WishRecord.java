/*
 * Immutable redemption record from a ten-element array, returned by fields() in the same order. By
 * default it is a plain wish redemption with kind "wish" and fulfilledAt null, so a new record
 * stays pending until a time is set.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;

/**
 * One redemption of a wish, or a blind-box draw (kind "draw") or badge (kind "badge"); fulfilledAt is null
 * while it waits to be handed over.
 */
public abstract class WishRecord extends DataModel {
    public static final Object[] DEFAULTS = {0L, 0L, "", "", 0, "", 0L, null, "wish", ""};
    public static final WishRecord$Companion Companion = new WishRecord$Companion();
    public final long id;
    public final long itemId;
    public final String title;
    public final String icon;
    public final int cost;
    public final String note;
    public final long createdAt;
    public final Long fulfilledAt;
    public final String kind;
    public final String tier;

    protected WishRecord(Object[] f) {
        id = ((Number) f[0]).longValue();
        itemId = ((Number) f[1]).longValue();
        title = (String) f[2];
        icon = (String) f[3];
        cost = ((Number) f[4]).intValue();
        note = (String) f[5];
        createdAt = ((Number) f[6]).longValue();
        // Cast to a boxed Long rather than read through Number, so null survives as the pending
        // marker; an Integer in this slot would throw ClassCastException.
        fulfilledAt = (Long) f[7];
        kind = (String) f[8];
        tier = (String) f[9];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {id, itemId, title, icon, cost, note, createdAt, fulfilledAt, kind, tier};
    }
}
