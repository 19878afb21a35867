/*
 * Immutable wish item built from a seven-element array: id, title, description, cost, icon,
 * onShelf, unlimited. A new wish is on the shelf and limited by default. copy builds a changed
 * WishItem from an existing Gift.
 */
package com.zalsavo.tv.core;

import app.core.DataModel;
import app.core.WishItem;

/**
 * One wish on the shelf: the glyph shown as its icon is description, and icon holds its note.
 */
public abstract class Gift extends DataModel {
    public static final Object[] DEFAULTS = {0L, "", "", 0, "", true, false};
    public static final Gift$Companion Companion = new Gift$Companion();
    public final long id;
    public final String title;
    public final String description;
    public final int cost;
    public final String icon;
    public final boolean onShelf;
    public final boolean unlimited;

    protected Gift(Object[] f) {
        id = ((Number) f[0]).longValue();
        title = (String) f[1];
        description = (String) f[2];
        cost = ((Number) f[3]).intValue();
        icon = (String) f[4];
        onShelf = (Boolean) f[5];
        unlimited = (Boolean) f[6];
    }

    @Override
    public final Object[] fields() {
        return new Object[] {id, title, description, cost, icon, onShelf, unlimited};
    }

    /** copy$default: the id stays. */
    public static WishItem copy(Gift gift, String title, String description, int cost, String icon, boolean onShelf, boolean unlimited, int mask) {
        // The six given values line up with fields 1 to 6, which is why 1 is passed as the start
        // index; the mask goes to merge unchanged.
        return new WishItem(merge(gift.fields(), mask, 1, title, description, cost, icon, onShelf, unlimited));
    }
}
