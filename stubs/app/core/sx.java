// Stand-in for a grab-bag of renamed library members (kotlin stdlib, Compose, ...); each owner adds its members.
package app.core;

public final class sx {

    /** kotlin.ranges.RangesKt.coerceIn */

    public static float m(float value, float min, float max) {
        return Ranges.coerceIn(value, min, max);
    }

    public static int n(int value, int min, int max) {
        return Ranges.coerceIn(value, min, max);
    }

    /** SettingItems.SliderSetting (parent). */
    public static void h(String label, int value, Object range, int step, Object onChange, Object modifier, String hint, Object focus, Object valueLabel, Object composer, int changed, int defaults) {
        SettingItems.SliderSetting(label, value, range, step, onChange, modifier, hint, focus, valueLabel, composer, changed, defaults);
    }
}
