// Stand-in for a grab-bag of renamed library members (kotlin stdlib, Compose, ...); each owner adds its members.
package app.core;

public final class ValueUtils {

    /** kotlin.ranges.RangesKt.coerceIn */

    public static float coerceInFloat(float value, float min, float max) {
        return Ranges.coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return Ranges.coerceIn(value, min, max);
    }

    /** The salted hash record of a parent PIN: PinStore.hashPassword. */
    public static PinState hashPassword(String pin) {
        return PinStore.hashPassword(pin);
    }

    /** Whether pin is the parent PIN; a wrong one is counted under "lock": PinStore.verify. */
    public static boolean checkPassword(String pin) {
        return PinGate.store.verify(pin, "lock");
    }
}
