// Stand-in for a grab-bag of renamed library members (kotlin stdlib, Compose, ...); each owner adds its members.
package app.core;

public final class Controls {

    /** kotlin.ranges.RangesKt.coerceIn */

    public static double clamp(double value, double min, double max) {
        return Ranges.coerceIn(value, min, max);
    }

    /** LazyColumn (ui). */
    public static void button(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, UiComposer composer, int changed, int defaults) {
        LazyLists.LazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    /** SettingItems.SliderSetting: the gift page's draw-cost stepper. */
    public static void stepperRow(String label, int value, Object range, int step, Object onChange, Object modifier, String hint, Object focus, Object valueLabel, Object composer, int changed, int defaults) {
        SettingItems.SliderSetting(label, value, range, step, onChange, modifier, hint, focus, valueLabel, composer, changed, defaults);
    }

    /** The app's own: lines to type on a PC (the self-check's adb commands), one text each. */
    public static void itemList(java.util.List items, UiComposer composer, int changed) {
        for (Object item : items) {
            Composables.text(String.valueOf(item), null, TextStyles.copy(FontStyles.codeStyle, 0L, TextUnits.sp(14), null, null, 0L, null, 0, 0L, null, 16777213), 0, false, 0, 0, composer, 0, 1018);
        }
    }
}
