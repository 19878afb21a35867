/*
 * Each invoke builds a new object around the shared defaults of its kind. PreferenceEntry calls
 * such a Function0 when its key is absent or cannot be decoded.
 */
package app.core;

import java.util.Collections;

/** The default values of the settings store's entries, by kind. */
public final class PrefCodec implements Function0 {
    public final byte kind;

    public PrefCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 6 and 8 wrap the default record of their entry, and 12 wraps the crash log's.
        // Kind 7 gives an empty string, 10 an empty string paired with an empty list, 11 a
        // RecoveryCode of zeros and nulls, and 14 an empty map.
        switch (kind) {
            case 0:
                return new StartupFlags(com.zalsavo.tv.core.Settings.DEFAULTS);
            case 1:
                return new PinState(com.zalsavo.tv.core.ParentAuth.DEFAULTS);
            case 2:
                return new PointsInfo(com.zalsavo.tv.core.Growth.DEFAULTS);
            case 3:
                return new WishState(com.zalsavo.tv.core.WishBook.DEFAULTS);
            case 4:
                return new TaskViewModel(com.zalsavo.tv.core.HabitBook.DEFAULTS);
            case 5:
                return new Adventure(com.zalsavo.tv.core.AdventureState.DEFAULTS);
            case 6:
                return new BirthdayBookRecord(com.zalsavo.tv.core.BirthdayBook.DEFAULTS);
            case 7:
                return "";
            case 8:
                return new Heartbeat(com.zalsavo.tv.core.Heartbeat.DEFAULTS);
            case 10:
                return new Pair("", Collections.emptyList());
            case 11:
                return new RecoveryCode(0, null, 0, null);
            case 12:
                return new TimeStamp(com.zalsavo.tv.core.CrashLog.DEFAULTS);
            case 14:
                return Collections.emptyMap();
            default:
                // Any kind not listed, such as 9 or 13, gets Integer 0.
                return 0;
        }
    }
}
