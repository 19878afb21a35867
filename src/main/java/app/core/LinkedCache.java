/*
 * Model holding a LinkedHashMap, which keeps its entries in insertion order.
 */
package app.core;

import java.util.LinkedHashMap;

public final class LinkedCache extends ModelBase {
    public final LinkedHashMap cache;

    public LinkedCache() {
        this.cache = new LinkedHashMap();
    }
}
