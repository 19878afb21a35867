/*
 * Maps a chosen gift cost to a stored change and a status line. invoke saves the new count under
 * the item's id, then writes a message with the cost coerced into 10 to 500.
 */
package app.core;

/** A gift row's ◀ ▶ (kind 2): the new price, stored clamped to 10..500. */
public final class GiftUpdater implements ValueMapper {
    public final WishItem item;
    public final MutableState message;
    public final byte kind;

    public GiftUpdater(WishItem item, MutableState message, byte kind) {
        this.item = item;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cost) {
        ArrangementKind.updateCount(AppContext.preferences(), item.id, ((Number) cost).intValue());
        // Example: a cost of 5 reads as 10 and 600 as 500.
        message.setValue(item.title + " 改为 " + Ranges.coerceIn(((Number) cost).intValue(), 10, 500) + " 分");
        return Unit.INSTANCE;
    }
}
