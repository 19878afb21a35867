/*
 * findGift casts the lookup result to Gift, which holds for every entry because all of them are
 * made as Gift. A null result stays null.
 */
package app.core;

import android.content.Context;

/** DeviceTypes under the settings page's names. */
public final class GiftRepo extends DeviceTypes {
    public static Gift findGift(String key) {
        return (Gift) fromKey(key);
    }

    public static DeviceType defaultGift(Context context) {
        return detect(context);
    }
}
