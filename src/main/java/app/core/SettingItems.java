/*
 * Static composables for settings rows, each in its own replace group. Every press or key goes
 * through Set, which calls the change function only for a new value. Clamped moves at a range edge
 * therefore do nothing.
 */
package app.core;

import android.view.KeyEvent;
import java.util.List;

/** The settings rows of the parent pages: a stepped slider, a switch and a choice of options. */
public final class SettingItems {
    private SettingItems() {
    }

    /**
     * A slider: label, the value as valueLabel shows it, and －/＋ (or the remote's left/right on the row) moving it by
     * step within range; each move hands the new value to onChange. focus, a FocusHandle, can take the focus to it.
     */
    public static void SliderSetting(String label, int value, Object range, int step, Object onChange, Object modifier, String hint, Object focus, Object valueLabel,
            Object composer, int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        IntRange bounds = (IntRange) range;
        // Both neighbours are clamped to the range. For example, value 5 with step 10 in 0..120
        // gives down 0 and up 15; at 120, up stays 120.
        int down = Math.max(bounds.first, value - step), up = Math.min(bounds.last, value + step);
        Modifier row = ModifierExtensions.focusable((Modifier) (modifier == null ? EmptyModifier.INSTANCE : modifier), true);
        // A focus object of any other type is ignored.
        if (focus instanceof FocusHandle) row = ModifierExtensions.focusRequester(row, (FocusHandle) focus);
        row = ModifierExtensions.onKeyEvent(row, (Function1) input -> {
            KeyEvent event = ((KeyInput) input).event;
            int code = event.getKeyCode();
            // Keys other than left and right are not consumed, so up and down still move focus
            // between rows.
            if (code != KeyEvent.KEYCODE_DPAD_LEFT && code != KeyEvent.KEYCODE_DPAD_RIGHT) return Boolean.FALSE;
            // The change fires only on key down, while the up event is still consumed, so one
            // press moves one step.
            if (event.getAction() == KeyEvent.ACTION_DOWN) new Set(onChange, code == KeyEvent.KEYCODE_DPAD_LEFT ? down : up, value).invoke();
            return Boolean.TRUE;
        });
        c.startReplaceGroup(-1719301226);
        PinGate.row(c, row, () -> {
            PinGate.text(label, c);
            // When valueLabel is given, it formats the number; a function returning value + "%"
            // shows 50 as 50%.
            TextSupport.Text(valueLabel == null ? String.valueOf(value) : String.valueOf(((Function1) valueLabel).invoke(value)), null, FontStyles.labelStyle, 0, false, 0, 0, c, 0, 1018);
            // Each button is enabled only when its neighbour differs from the value, so － is off
            // at the lower bound.
            PinGate.button("－", new Set(onChange, down, value), false, down != value, c);
            PinGate.button("＋", new Set(onChange, up, value), false, up != value, c);
        });
        if (hint != null) TextSupport.Text(hint, null, FontStyles.smallStyle, 0, false, 0, 0, c, 0, 1018);
        c.end(false);
    }

    /** A switch: 「label：开/关」; a press hands the other state to onChange. */
    public static void SwitchSetting(String label, boolean checked, Object onChange, Object modifier, String hint, boolean compact, Object composer, int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        c.startReplaceGroup(-1719301227);
        // The press passes !checked against checked, so the values always differ and the change
        // always fires.
        ComposeHelpersKt.TextButton(label + "：" + (checked ? "开" : "关"), new Set(onChange, !checked, checked), (UiModifier) modifier, checked, 0L, null, true, null, c, 0,
                modifier == null ? 180 : 176);
        if (hint != null) TextSupport.Text(hint, null, FontStyles.smallStyle, 0, false, 0, 0, c, 0, 1018);
        c.end(false);
    }

    /** A choice: one button per (value, label) pair, the selected one highlighted; a press hands its value to onSelect. */
    public static void ChoiceSetting(List options, Object selected, Object onSelect, Object modifier, Object composer, int changed) {
        UiComposer c = (UiComposer) composer;
        c.startReplaceGroup(-1719301228);
        PinGate.row(c, modifier, () -> {
            for (Object item : options) {
                Pair option = (Pair) item;
                // The button equal to selected is highlighted. Pressing it again does nothing,
                // because Set sees an equal value.
                PinGate.button(String.valueOf(option.second), new Set(onSelect, option.first, selected), KotlinSupport.areEqual(option.first, selected), true, c);
            }
        });
        c.end(false);
    }

    /** A press of a settings row: hands value to the row's change function unless it is the current one. */
    static final class Set implements Lambda0 {
        final Object onChange;
        final Object value;
        final Object current;

        Set(Object onChange, Object value, Object current) {
            this.onChange = onChange;
            this.value = value;
            this.current = current;
        }

        @Override
        public Object invoke() {
            if (!KotlinSupport.areEqual(value, current)) ((Function1) onChange).invoke(value);
            return Unit.INSTANCE;
        }
    }
}
