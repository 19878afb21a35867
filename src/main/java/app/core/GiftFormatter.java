/*
 * Moves the gift to the base wish after the one whose title matches. It saves the new title and
 * description through ArrangementKind.updateItem and returns the title.
 */
package app.core;

import com.zalsavo.tv.core.WishBook$Companion;
import java.util.List;

/**
 * A gift row's 「换名字」 (kind 1): with no keyboard on the TV, the gift takes the name and glyph of
 * the next recommended wish.
 */
public final class GiftFormatter implements ValueMapper {
    public final WishItem item;
    public final byte kind;

    public GiftFormatter(WishItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        List names = WishBook$Companion.baseWishes();
        int next = 0;
        // The last match wins, an unknown title restarts at index 0, and the final wish wraps
        // around to the first.
        for (int i = 0; i < names.size(); i++) {
            if (((WishItem) names.get(i)).title.equals(item.title)) {
                next = (i + 1) % names.size();
            }
        }
        WishItem name = (WishItem) names.get(next);
        ArrangementKind.updateItem(AppContext.preferences(), item.id, name.title, name.description, null, null);
        return name.title;
    }
}
