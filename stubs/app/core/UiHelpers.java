// Stand-in for an R8 merge of several libraries' top-level functions and fields under the holder UiHelpers (shared:
// each helper adds its own members).
package app.core;

public class UiHelpers {
    /** Updater.set (runtime). */
    public static void setProperty(Object value, Object setter, Object composer) { Updater.set(value, setter, composer); }

    /** The gift page's row. */
    public static void giftItemRow(WishItem item, int position, ValueMapper rename, Callback toggle, ValueMapper updater, UiComposer composer, int changed) { ItemRowKt.giftItemRow(item, position, rename, toggle, updater, composer, changed); }
}
