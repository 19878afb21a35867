package app.core;

import java.util.ArrayList;

/** The gift page's buttons: 13 a pending redemption handed over, 14 a gift put on or taken off the shelf. */
public final class ItemAction implements Callback {
    public final Object item;
    public final MutableState message;
    public final byte kind;

    public ItemAction(Object item, MutableState message, byte kind) {
        this.item = item;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppPreferences prefs = AppContext.preferences();
        if (kind == 13) {
            Redemption done = (Redemption) item;
            synchronized (prefs) {
                WishState wish = (WishState) prefs.wish.getValue();
                ArrayList records = new ArrayList();
                for (Object record : wish.redemptions) {
                    Redemption redemption = (Redemption) record;
                    records.add(redemption.id != done.id ? redemption : new Redemption(DataModel.merge(redemption.fields(), 0, 7, AppContext.clock().now())));
                }
                prefs.wish.update(WishState.copy(wish, null, records, 0, 0L, 13));
            }
            message.setValue("已兑现：" + done.title);
        } else {
            WishItem gift = (WishItem) item;
            ArrangementKind.setExchanged(prefs, gift.id, !gift.onShelf);
            message.setValue((gift.onShelf ? "已下架：" : "已上架：") + gift.title);
        }
        return Unit.INSTANCE;
    }
}
